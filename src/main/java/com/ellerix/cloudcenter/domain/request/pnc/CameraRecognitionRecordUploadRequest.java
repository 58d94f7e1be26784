/*
 * Lombok @Data generates accessors, equals, hashCode and toString for these recognition-record
 * fields; only parkId is marked not-null, with its own message.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;

/**
 * @description pnc上报相机识别记录入参
 */
@Data
public class CameraRecognitionRecordUploadRequest {


   /**
    * 车场ID
    */
   @NotNull(msg = "车场ID不能为空")
   private Integer parkId;


   private String plateNum;


   private String channelId;

   /**
    * 识别时间
    */
   private Long recognitionTime;


   private Integer isGateOpen;

   /**
    * 未开闸原因
    */
   private String gateCloseReason;


   private String imageDetailUrl;


}
