/*
 * Collects Redis key strings as public constants. Most end in a separator, a colon or an
 * underscore, ready for a suffix. A few, such as P2C_HEARTBEAT_TIME, PNC_FREESPACE and
 * NO_TAKE_PICTURE_FUNC_KEY, have none and read as complete keys. Upper-case underscore and
 * lower-case colon styles sit side by side. The COMMON_ constants start with a colon and carry
 * only the tail, so putting a protocol name in front rebuilds the specific key: "itc" +
 * COMMON_SN_PROFILE gives "itc:sn:", equal to ITC_SN_PROFILE.
 */
package com.ellerix.cloudcenter.domain.constants;

public class RedisConstants {


    public static final String VISITOR_REGISTRATION_LOCK="visitor:registration:lock:";

    public static final String PNC_VISITOR_QR_PENDING_PROFILE="visitor:qr:pnc:pending:";

    /**
     * SEND_MSGID_PROFILE is a short prefix. A pattern scan on "send_*" matches every key that
     * starts "send_", whatever else it names.
     */
    public static final String SEND_MSGID_PROFILE="send_";

    public static final String RESP_MSG_PROFILE="RESP_MSG_";

    public static final String PARK_FULL_PROFILE="PARK_FULL_";

    public static final String BIZ_SEND_DEVICE_PROFILE = "BIZ_SEND_DEVICE_";

    public static final String BIZ_SEND_DEVICE_RECORD = "send:device:";

    public static final String QUERY_FEE_FAIL_PROFILE = "QUERY_FEE_FAIL:";

    public static final String SWITCH_FAIL_PROFILE = "SWITCH_FAIL:";

    /**
     * DEVICE_SN_PROFILE equals "p2c" + COMMON_SN_PROFILE, the same shape as ITC_SN_PROFILE.
     */
    public static final String DEVICE_SN_PROFILE = "p2c:sn:";

    /**
     * Unlike the other serial-number keys, this one has no trailing colon. "p2r" +
     * COMMON_SN_PROFILE gives "p2r:sn:", which does not equal it.
     */
    public static final String P2R_SN_PROFILE = "p2r:sn";

    public static final String ITC_SN_PROFILE = "itc:sn:";

    public static final String COMMON_SN_PROFILE = ":sn:";

    public static final String SERIAL_NUMBER_PROFILE = "P2C_SERIAL_NUMBER_";

    public static final String ITC_CHANNEL_SN_PROFILE = "itc:channel:sn:";

    public static final String COMMON_CHANNEL_SN_PROFILE = ":channel:sn:";

    /**
     * "p2c", "itc" and "p2r", each joined to COMMON_PARK_CONNECTED_LIST_PROFILE, rebuild the three
     * connected-devices prefixes in this group.
     */
    public static final String PARK_CONNECTED_LIST_PROFILE = "p2c:park:connected:devices:";

    public static final String ITC_PARK_CONNECTED_LIST_PROFILE = "itc:park:connected:devices:";

    public static final String COMMON_PARK_CONNECTED_LIST_PROFILE = ":park:connected:devices:";

    public static final String PARK_ROBOT_CONNECTED_LIST_PROFILE = "p2r:park:connected:devices:";

    public static final String CHANNEL_ENTRACE_PROFILE = "P2C_CHANNEL_ENTRACE_";

    public static final String CHANNEL_LAST_REC_PROFILE = "P2C:CHANNEL_LAST_REC:";

    public static final String CHANNEL_EXIT_PROFILE = "P2C_CHANNEL_EXIT_";

    public static final String CHANNEL_ORDER_EXIT_PROFILE = "P2C_CHANNEL_ORDER_EXIT_";

    public static final String SOFT_TRIGGER_PROFILE = "P2C_SOFT_TRIGGER_";

    public static final String SOFT_IMAGE_PROFILE = "SOFT:IMAGE:PROFILE:";

    public static final String CHANNEL_FEE_PROFILE = "P2C_CHANNEL_FEE_";

    public static final String ACK_PROFILE = "P2C_ACK_";

    public static final String CHANNEL_NOENTER_PROFILE = "P2C_CHANNEL_NOENTER_";

    public static final String MASTER_CHANNEL_PROFILE = "MASTER_CHANNEL_";

    public static final String SLAVE_CHANNEL_PROFILE = "SLAVE_CHANNEL_";

    public static final String MASTER_SLAVE_CHANNEL_PROFILE = "MASTER_SLAVE_CHANNEL_";

    public static final String PARK_CHANNEL_ROBOT = "CHANNEL_ROBOT_";

    public static final String DEVICE_INIT = "P2C:DEVICE:INIT:";

    public static final String PROPERTY_GET_INFO_PROFILE = "p2c:property:get:info:";

    public static final String PROPERTY_GET_FLAG_PROFILE = "p2c:property:get:flag:";

    public static final String PNC_EXIT_PAY_CHANNEL_PROFILE = "PNC_EXIT_CHANNEL_PAY_";

    public static final String PNC_EXIT_PAY_ORDER_PROFILE = "PNC_EXIT_ORDER_PAY_";

    public static final String PNC_ONLINE_CHANNEL_PROFILE = "PNC_ONLINE_CHANNEL_";

    public static final String PNC_FILEID_PROFILE = "PNC_FILEID_PROFILE_";

    public static final String PNC_THIRD_PARTY_DOWN_PARKS = "pnc:thirdpartydown:parks";

    public static final String PNC_HEART_PROFILE = "PNC_HEART_PROFILE_";

    // 批量下发记录
    public static final String BATCH_DOWN_TASK_LIST = "batchdown:task:";

    // 批量下发子任务记录
    public static final String BATCH_DOWN_SUBTASK_HASH = "batchdown:task:sub:";

    // 批量下发数据记录
    public static final String BATCH_DOWN_DATA_LIST = "batchdown:task:data:";

    // 批量下发msgId生成
    public static final String BATCH_DOWN_MSGID = "batchdown:msgid:";

    // 批量下发开启标识
    public static final String BATCH_DOWN_OPEN_FLAG = "batchdown:open:";

    // 升级任务
    public static final String UPGRADE_TASK_HASH = "upgrade:task:";

    /**
     * UPGRADE_TASK_HASH is a string prefix of this key, so a pattern match on UPGRADE_TASK_HASH
     * plus * also returns message keys. The batch-down sub and data keys overlap
     * BATCH_DOWN_TASK_LIST the same way under "batchdown:task:".
     */
    public static final String UPGRADE_TASK_MESSAGE = "upgrade:task:message:";

    public static final String PREFIX_YSY_TOKEN = "ysy:token:";

    public static final String MQTT_HEARTBEAT = "mqtt:heartbeat:";

    /**
     * Each heartbeat key here ("p2c", "p2r", "itc", "mor", "fsc" and "pnc") is that prefix
     * followed by COMMON_HEARTBEAT_TIME, and none ends in a separator.
     */
    public static final String P2C_HEARTBEAT_TIME = "p2c:heartbeat:time";

    public static final String COMMON_HEARTBEAT_TIME = ":heartbeat:time";

    public static final String P2R_HEARTBEAT_TIME = "p2r:heartbeat:time";

    public static final String ITC_HEARTBEAT_TIME = "itc:heartbeat:time";

    public static final String MOR_HEARTBEAT_TIME = "mor:heartbeat:time";

    public static final String FSC_HEARTBEAT_TIME = "fsc:heartbeat:time";

    public static final String PNC_PROTOCOL = "pnc:protocol";

    public static final String PNC_HEARTBEAT_TIME = "pnc:heartbeat:time";

    /**
     * This key ends in a colon and does not start with PNC_HEARTBEAT_TIME, so scans on that key
     * miss it.
     */
    public static final String PNC_HEARTBEAT_CHARGE_TIME_PREFIX = "pnc:heartbeat:charge:";

    public static final String PNC_FREESPACE = "pnc:freespace";

    public static final String PNC_VERSION = "pnc:version";

    public static final String HEARTBEAT_TASK_TIME = "heartbeat:task:time";
    /*********************************
    	以下是分布式锁redisKey
     *********************************/
    public static final String MESSAGE_ID_TRIGGER_NO="messageId:triggerNo:";
    /**
     * The keys after the lock marker mix styles: lower-case colon keys such as this one, and
     * PAY_LOCK_KEY and PAY_USER_KEY with underscores.
     */
    public static final String OFF_LINE_FEE_PROFILE = "offline:fee:";
    public static final String ENTER_RECORDS_PROFILE = "enter:records:";
    public static final String EXIT_RECORDS_PROFILE = "exit:records:";
    public static final String PAY_LOCK_KEY = "PAY_LOCK_";
    public static final String PAY_USER_KEY = "PAY_USER_";
    /**
     * CHANNEL_FEE_LOCK_KEY has no "lock:" root. A scan over "lock:*" would miss it but match
     * PAY_CHANNEL_LOCK_KEY, PAY_AFTER_LOCK_KEY, ETC_PAY_LOCK_KEY and QUERY_FEE_LOCK.
     */
    public static final String CHANNEL_FEE_LOCK_KEY = "channelFee:";
    public static final String PAY_CHANNEL_LOCK_KEY = "lock:pay:channel:";
    public static final String PAY_AFTER_LOCK_KEY = "lock:pay:after:";
    public static final String ETC_PAY_LOCK_KEY = "lock:etc:pay:";
    public static final String SOFT_TRIGGER_IMAGE_KEY = "softTrigger:image:";
    /**
     * Ends without a separator, so the string names one fixed key rather than a prefix.
     */
    public static final String NO_TAKE_PICTURE_FUNC_KEY = "p2c:no:takepicture:func";
    public static final String QUERY_FEE_LOCK = "lock:queryFee:";
    public static final String REGISTRATION_GAP_PROFILE = "registration:";


}
