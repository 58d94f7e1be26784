package com.ellerix.cloudcenter.domain.constants;

/**
 * 月卡状态常量
 */
public class CardStatusConstants {

    /**生效中*/
    public static final Integer 生效中 = 1;

    /**待生效*/
    public static final Integer 待生效 = 2;

    /**已退费*/
    public static final Integer 已退费 = 3;

    /**已过期*/
    public static final Integer 已过期 = 4;
    
    /**冻结*/
    public static final Integer 冻结 = 5;
}
