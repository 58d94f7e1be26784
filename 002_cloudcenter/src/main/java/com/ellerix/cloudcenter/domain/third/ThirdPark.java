package com.ellerix.cloudcenter.domain.third;

import java.io.Serializable;

public class ThirdPark implements Serializable {

    private static final long serialVersionUID = 1L;
}
