/*
 * Collects the string names of message exchanges, routing keys and queues in three nested holders,
 * so that publishers and consumers use the same literals. A publisher pairs an Exchange name with
 * a Routing key, and a consumer listens on a Queues name. These constants only name them and do
 * not bind a key to a queue.
 */
package com.ellerix.cloudcenter.api.constants;

/**
 * Has no state or methods of its own; callers reach the names through the nested static classes.
 */
public class MqConstants {
    /**
     * Exchange names are dot-separated lowercase, while several queue names in Queues are camel
     * case. Each literal therefore has to be matched exactly as written.
     */
    public static class Exchange {
        /**
         * 点击呼叫交换机
         */
        public static final String YUNEASY_EXCHANGE = "yuneasy.exchange";
        /**
         * 通知交换机
         */
        public static final String NOTIFY_EXCHANGE = "notify.exchange";
        /**
         * 通道超时告警交换机
         */
        public static final String AISLE_DELAYED_EXCHANGE = "aisle.delayed.exchange";

        //离线补传延时通道
        public static String OFFLINE_RECORDS_DELAYED_EXCHANGE = "offline.records.delayed.exchange";


    }

    /**
     * Several keys share a stem with a queue name below, such as aisle.need.pay.routing and
     * aisle.need.pay.queue. The field name AISLE_ALARM_ROUTING differs from its value,
     * aisle.duration.alarm.routing, so search by the value when tracing a message.
     */
    public static class Routing {
        /**
         * 语音点击呼叫路由键
         */
        public static final String YUNEASY_CALL_INFO_ROUTING = "yuneasy.call.info.routing";
        /**
         * 通道超时告警路由键
         */
        public static final String AISLE_ALARM_ROUTING = "aisle.duration.alarm.routing";
        /**
         * 发送广告路由键
         */
        public static final String BATCH_DOWN_SEND_ROUTING = "batch.down.send.routing";
        /**
         * 收银待支付触发呼叫路由键
         */
        public static final String AISLE_NEED_PAY_ROUTING = "aisle.need.pay.routing";
        /**
         * 申请视频上传路由键
         */
        public static final String APPLY_CAR_VIDEO_ROUTING = "apply.car.video.routing";

        /**
         * 通知平台Vip过期邮件告知 路由
         */
        public static final String NOTIFY_VIP_EMAIL_ROUTING = "notify.vip.email.routing";

        /**
         * 通知平台停车卷使用 路由
         */
        public static final String NOTIFY_DISCOUNT_ROUTING = "notify.discount.routing";

        //运营商计费公式同步响应删除已发送队列路由
        public static final String PROD_RESP_ROUTING = "prod.resp.routing";

        //离线补传路由
        public static final String OFFLINE_RECORDS_ROUTING = "offline.records.routing";

        //金服通重发
        public static final String JFT_INVOICE_REISSUE_ROUTING = "jft.invoice.reissue.routing";


    }

    /**
     * DISCOUNT_PAY, DISCOUNT_EXIT and ICE_APP_INFO_SYNC_QUEUE have no routing key among these
     * constants whose stem matches theirs.
     */
    public static class Queues {
        /**
         * 语音回调队列
         */
        public static final String YUNEASY_CALL_ALARM = "yuneasyCallAlarm";
        /**
         * 通道超时告警消息队列
         */
        public static final String AISLE_DURATION_ALARM = "aisleDurationAlarm";

        //离线数据补传队列

        public static final String OFFLINE_RECORDS_QUEUE = "offlineRecords.queue";
        /**
         * 批量下发广告队列
         */
        public static final String BATCH_DOWN_SEND = "batchDownSend";
        /**
         * 运营商计费公式同步响应删除已发送消息队列
         */
        public static final String PROD_RESP = "prod.resp.queue";
        /**
         * 触发车场呼叫队列
         */
        public static final String AISLE_NEED_PAY = "aisle.need.pay.queue";
        /**
         * 处理申请车辆上传视频的队列
         */
        public static final String APPLY_CAR_VIDEO = "apply.car.video.queue";

        /**
         * 处理Vip过期即将过期的邮件提醒
         */
        public static final String NOTIFY_VIP_EMAIL = "notifyVipEmail";

        /**
         * 处理扫码领卷支付完成后 时间卷时间的修改
         */
        public static final String DISCOUNT_PAY = "discountPay";
        /**
         * 处理扫码领卷出场后 时间卷时间的修改
         */
        public static final String DISCOUNT_EXIT = "discountExit";

        /**
         * 发票重发队列
         */
        public static final String JFT_INVOICE_REISSUE_QUEUE = "jft.invoice.reissue.queue";
        /**
         * 应用信息同步队列
         */
        public static final String ICE_APP_INFO_SYNC_QUEUE = "ice.app.info.sync.queue";
    }
}
