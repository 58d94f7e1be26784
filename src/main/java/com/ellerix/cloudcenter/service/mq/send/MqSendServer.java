/*
 * Sends text messages through the plain Producer bean to the configured pub topic, tagged so
 * subscribers can filter by tag. sendMessage delegates to send, logs the result, and returns true
 * only when a result with a message id came back. Unlike the ordered sender, no sharding key is
 * passed.
 */
package com.ellerix.cloudcenter.service.mq.send;

import com.aliyun.openservices.ons.api.Message;
import com.aliyun.openservices.ons.api.Producer;
import com.aliyun.openservices.ons.api.SendResult;
import com.ellerix.cloudcenter.service.mq.MqCloudCenterConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 普通消息发送
 *
 */
@Component
public class MqSendServer {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private MqCloudCenterConfig mqCloudCenterConfig;

    @Autowired
    private Producer producer;

    public boolean sendMessage(String msgBody, String tags) {
        SendResult result = send(producer, msgBody, tags);
        logger.info("<MQ发送> 完成，result：{}", result);
        // A missing result or message id means failure; exceptions from producer.send are not
        // caught and propagate to the caller.
        if (result != null && result.getMessageId() != null) {
            return true;
        }
        return false;

    }

    private SendResult send(Producer producer, String msgBody, String tags) {
        // 获取云平台topic配置
        String topic = mqCloudCenterConfig.getPubTopic();

        // The body is encoded with the platform default charset, and a null msgBody throws before
        // sending.
        final Message msg = new Message(topic, tags, msgBody.getBytes());
        SendResult result = null;
        logger.info("<MQ发送消息> 消息内容：{}", msgBody);
        result = producer.send(msg);
        return result;
    }

}
