package com.ellerix.cloudcenter.domain.smart;

/**
 * 智慧城市对账记录: 002's entity under the name the services use.
 */
public class SmartCityCheckRecordInfo extends com.ellerix.cloudcenter.domain.entity.smart.SmartCityCheckRecordInfo {

    private static final long serialVersionUID = 1L;
}
