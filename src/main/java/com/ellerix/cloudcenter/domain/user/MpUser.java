/*
 * Lombok bean for a user record with an integer id, mobile number, openId, and creation and update
 * times.
 */
package com.ellerix.cloudcenter.domain.user;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class MpUser implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private String mobile;

    private String openId;

    private Date createTime;

    private Date updateTime;
}
