package com.ellerix.cloudcenter.api.response;

/**
 * 月卡信息; 字段同 domain.response.MonthInfoDto
 */
public class MonthInfoDto extends com.ellerix.cloudcenter.domain.response.MonthInfoDto {
}
