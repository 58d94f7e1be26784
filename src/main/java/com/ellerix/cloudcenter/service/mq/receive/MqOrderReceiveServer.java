/*
 * Spring component supplying the MessageOrderListener that the orderConsumer bean subscribes to
 * the sub topic. The client calls consume for each delivered message, and the returned OrderAction
 * tells it how to proceed.
 */
package com.ellerix.cloudcenter.service.mq.receive;

import com.aliyun.openservices.ons.api.Message;
import com.aliyun.openservices.ons.api.order.ConsumeOrderContext;
import com.aliyun.openservices.ons.api.order.MessageOrderListener;
import com.aliyun.openservices.ons.api.order.OrderAction;

import org.springframework.stereotype.Component;

@Component
public class MqOrderReceiveServer implements MessageOrderListener {

    @Override
    public OrderAction consume(Message message, ConsumeOrderContext consumeOrderContext) {
        return null;
    }
}
