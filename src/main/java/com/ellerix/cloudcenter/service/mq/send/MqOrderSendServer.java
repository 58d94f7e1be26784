/*
 * Sends text messages as ordered messages to the configured pub topic through the OrderProducer
 * bean. sendMessage builds and sends the message via send, logs the result, and reports success
 * only for a non-null result carrying a message id. The tag doubles as the sharding key, so
 * messages sharing a tag go to the same ordered partition.
 */
package com.ellerix.cloudcenter.service.mq.send;

import com.aliyun.openservices.ons.api.Message;
import com.aliyun.openservices.ons.api.SendResult;
import com.aliyun.openservices.ons.api.order.OrderProducer;
import com.ellerix.cloudcenter.service.mq.MqCloudCenterConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 顺序消息发送
 *
 */
@Component
public class MqOrderSendServer {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private MqCloudCenterConfig mqCloudCenterConfig;
    @Autowired
    private OrderProducer orderProducer;

    public boolean sendMessage(String msgBody, String tags) {
        SendResult result = send(orderProducer, msgBody, tags);
        logger.info("<MQ发送> 完成，result：{}", result);
        // A null result or one without a message id counts as failure; exceptions thrown by the
        // producer are not caught here and reach the caller.
        if (result != null && result.getMessageId() != null) {
            return true;
        }
        return false;
    }

    private SendResult send(OrderProducer producer, String msgBody, String tags) {
        String topic = mqCloudCenterConfig.getPubTopic();
        // The body is encoded with the platform default charset; a null msgBody throws here before
        // anything is sent.
        final Message msg = new Message(topic, tags, msgBody.getBytes());
        SendResult result = null;
        logger.info("<MQ发送消息> 消息内容：{}", msgBody);
        // tags 同时作为分区键
        result = producer.send(msg, tags);
        return result;
    }

}
