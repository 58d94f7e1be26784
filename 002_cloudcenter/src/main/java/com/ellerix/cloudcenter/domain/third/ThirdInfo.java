package com.ellerix.cloudcenter.domain.third;

import lombok.Data;

import java.io.Serializable;

@Data
public class ThirdInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String pid;
}
