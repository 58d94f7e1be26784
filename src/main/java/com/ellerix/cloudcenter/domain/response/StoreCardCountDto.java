package com.ellerix.cloudcenter.domain.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 储值卡统计数据
 */
@Getter
@Setter
@ToString
public class StoreCardCountDto implements Serializable {

    /**
     * 新增储识卡数
     */
    private Integer addstoreCardCount=0;
    /**
     * 新增储识卡金额
     */
    private Double addstoreCardMoney;
    /**
     * 续费储值卡次数
     */
    private  Integer renewstoreCardCount=0;
    /**
     * 储值卡续费总额
     */
    private  Double renewstoreCardMoney;
    /**
     * 储值卡剩余总值
     */
    private Double storeCardTotalCount;
}
