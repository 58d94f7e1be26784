/*
 * Holds the metadata of one stored file: its original and saved names, download path, size and the
 * operator account that uploaded it.
 */
package com.ellerix.cloudcenter.domain.request;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * No toString is generated, so printing an instance shows only the default object identity.
 */
@Getter
@Setter
public class SaveFileRecordRequest implements Serializable {

    /**
     * 文件原始名称
     */
    private String fileName;
    /**
     * 文件保存名称
     */
    private String uniqueFileName;
    /**
     * 文件下载路径
     */
    private String filePath;
    /**
     * 文件大小
     */
    private Long fileSize;
    /**
     * 文件上传操作人
     */
    private String operAccount;
}
