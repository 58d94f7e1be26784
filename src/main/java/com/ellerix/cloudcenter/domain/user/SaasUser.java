/*
 * Lombok bean for an account holding id, username, password and role id.
 */
package com.ellerix.cloudcenter.domain.user;

import lombok.Data;

import java.io.Serializable;

@Data
public class SaasUser implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private String username;

    private String password;

    private Integer roleId;
}
