/*
 * Names the message-queue destinations. Only Queues holds values, each a dotted lower-case name
 * ending in ".queue".
 */
package com.ellerix.cloudcenter.domain.constants;

/**
 * @Description: MQ常量定义
 */
public class MqConstants {

    /**
     * Exchange and Routing are empty holders with no constants.
     */
    public static class Exchange {}

    public static class Routing {}

        /**
         * 队列定义
         */
    public static class Queues {

        // 设备注册信息队列
        public static final String P2C_REGISTER_DEVICE_QUEUE = "p2c.register_device.queue";

        // 设备状态上报
        public static final String P2C_DEVICE_STATUS_QUEUE = "p2c.device.status.queue";

        /**
         * The only queue name here without a p2c, itc or mor source prefix.
         */
        public static final String PROD_RESP_QUEUE = "prod.resp.queue";

        // itc
        public static final String ITC_DEVICE_STATUS_QUEUE = "itc.device.status.queue";

        // mor
        public static final String MOR_DEVICE_STATUS_QUEUE = "mor.device.status.queue";
    }
}
