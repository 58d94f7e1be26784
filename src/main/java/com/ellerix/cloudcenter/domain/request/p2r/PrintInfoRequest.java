/*
 * Exit receipt data for one order: header and bottom text plus a QR code URL.
 */
package com.ellerix.cloudcenter.domain.request.p2r;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

/**
 * 出场预留信息返回
 */
@Data
@ToString
public class PrintInfoRequest implements Serializable {
    private String orderNum;
    private String headMsg;
    private String qrCodeUrl;
    private String bottomMsg;

}
