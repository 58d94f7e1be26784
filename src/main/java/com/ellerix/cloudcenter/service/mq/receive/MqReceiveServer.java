/*
 * Spring component supplying the MessageListener for the plain consumer bean. The client calls
 * consume for each message of the sub topic, and the returned Action reports the outcome.
 */
package com.ellerix.cloudcenter.service.mq.receive;

import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.ConsumeContext;
import com.aliyun.openservices.ons.api.Message;
import com.aliyun.openservices.ons.api.MessageListener;

import org.springframework.stereotype.Component;

@Component
public class MqReceiveServer implements MessageListener {

    @Override
    public Action consume(final Message message, final ConsumeContext consumeContext) {
        return null;
    }

}
