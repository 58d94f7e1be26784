package com.ellerix.cloudcenter.domain.vip;

import java.io.Serializable;

import lombok.Data;

@Data
public class VipInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer vipTypeId;
}
