// Stand-in for the maker's commonbase library: an MQ report envelope (type = the message tag, t = the report).
// The reports are inner classes, created as sendObject.new EnterReport() etc.
package com.ellerix.commonbase.domain;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class SendObject<T> implements Serializable {

    private String type;

    private T t;

    /** 消息类型, 也用作 MQ tag */
    @Getter
    @AllArgsConstructor
    public enum SendType {
        PARK_REPORT("PARK_REPORT"),
        ENTER_REPORT("ENTER_REPORT"),
        EXIT_REPORT("EXIT_REPORT"),
        PAY_REPORT("PAY_REPORT");

        private final String type;
    }

    /** 车型 */
    @Getter
    @AllArgsConstructor
    public enum PlateType {
        SMALL_CAR("1"),
        BIG_CAR("2");

        private final String code;
    }

    /** 车场信息 */
    @Data
    public class ParkReport implements Serializable {
        private String parkCode;
        private String parkName;
        private String parkMap;
        private String parkLat;
        private String parkLng;
        private String totalPark;
        private String address;
        private String city;
        private List<String> imgList;
        private List<SendObject.EnterOrExitInfo> enterOrExitInfos;
    }

    /** 车场出入口 */
    @Data
    public class EnterOrExitInfo implements Serializable {
        private String jckCode;
        private String jckName;
        private String jckMap;
        private String jckLat;
        private String jckLng;
    }

    /** 入场 */
    @Data
    public class EnterReport implements Serializable {
        private String parkCode;
        private String parkName;
        private String jckCode;
        private String jckName;
        private String plateNum;
        private String plateType;
        /** 0临时车 1月租车 */
        private String type;
        private Date enterTime;
        private List<String> imgList;
        private String totalParkNum;
        private String parkNum;
        private String surplusNum;
        private String mobileNum;
        private String payWay;
    }

    /** 离场 */
    @Data
    public class ExitReport implements Serializable {
        private String parkCode;
        private String parkName;
        private String jckCode;
        private String jckName;
        private String plateNum;
        private String plateType;
        /** 0临时车 1月租车 */
        private String type;
        private Date enterTime;
        private Date exitTime;
        /** 停车时长(秒) */
        private String parkTime;
        private List<String> imgList;
        private String totalParkNum;
        private String parkNum;
        private String surplusNum;
    }

    /** 支付 */
    @Data
    public class PayReport implements Serializable {
        private String parkCode;
        private String userId;
        private String tradeNo;
        private Date payTime;
        /** 0成功 -1失败 */
        private String payResult;
        private String payMoney;
        private List<SendObject.PayInfo> payInfos;
    }

    /** 一笔支付 */
    @Data
    public class PayInfo implements Serializable {
        private String tradeNo;
        private String payType;
        private String payMoney;
        private String payDesc;
    }
}
