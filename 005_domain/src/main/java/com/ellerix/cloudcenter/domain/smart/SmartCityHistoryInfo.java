package com.ellerix.cloudcenter.domain.smart;

import java.io.Serializable;

public class SmartCityHistoryInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
