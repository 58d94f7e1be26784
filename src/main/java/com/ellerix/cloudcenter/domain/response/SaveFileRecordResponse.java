/*
 * Returns the id of a saved file record through a plain getter and setter.
 */
package com.ellerix.cloudcenter.domain.response;

import java.io.Serializable;

public class SaveFileRecordResponse implements Serializable {

  private Long fileId;

  public void setFileId(Long fileId) {
    this.fileId=fileId;
  }

  public Long getFileId() {
    return fileId;
  }
}
