package com.ellerix.cloudcenter.domain.request.p2c;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * base64Str holds the file bytes as Base64 text, so the payload is about a third larger than the
 * binary: 3 bytes become 4 characters.
 */
@Getter
@Setter
@ToString
public class P2cUploadFileRequest implements Serializable{

	/**
	 * 文件名称
	 */
	@NotNull
	private String fileName;
	/**
	 * 文件类型 3-打开道闸 6-控制蜂鸣器 7-重启道闸 10重启蜂鸣器 11重启相机 12同步全部月卡 13同步全部组 14恢复镜头参数
	 */
	@NotNull
	private Integer fileType;
	/**
	 * 文件状态 0-失败 1-开始下发 2-下发中 3-下发完成
	 */
	@NotNull
	private Integer fileStatus;
	/**
	 * 远程升级下发的参数
	 */
	private String orderNum;
	/**
	 * 二进制文件转base64的字符串
	 */
	private String base64Str;
}
