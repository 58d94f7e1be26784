package com.ellerix.cloudcenter.domain.lcd;

import java.io.Serializable;

public class LcdTips implements Serializable {

    private static final long serialVersionUID = 1L;
}
