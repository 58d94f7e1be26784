/*
 * Lombok bean tying a user id to one aisle code, with creation and update times.
 */
package com.ellerix.cloudcenter.domain.user;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class UserDefultAisle implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer userId;

    private String aisleCode;

    private Date createTime;

    private Date updateTime;
}
