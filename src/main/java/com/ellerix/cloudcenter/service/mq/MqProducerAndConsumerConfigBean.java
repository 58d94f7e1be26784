/*
 * Builds four message-queue client beans from MqCloudCenterConfig: a plain consumer and an ordered
 * consumer, both subscribed to the sub topic with every tag, plus a plain producer and an ordered
 * producer. Spring calls start after creating each bean and shutdown when the context closes, so a
 * client is usable only once the container has started it. The consumers receive their listener
 * beans by parameter type, such as the receive components. Both producers get the same producer
 * id, keys and name server address; the two consumers differ only in their id.
 */
package com.ellerix.cloudcenter.service.mq;

import com.aliyun.openservices.ons.api.Consumer;
import com.aliyun.openservices.ons.api.MessageListener;
import com.aliyun.openservices.ons.api.ONSFactory;
import com.aliyun.openservices.ons.api.Producer;
import com.aliyun.openservices.ons.api.PropertyKeyConst;
import com.aliyun.openservices.ons.api.order.MessageOrderListener;
import com.aliyun.openservices.ons.api.order.OrderConsumer;
import com.aliyun.openservices.ons.api.order.OrderProducer;

import java.util.Properties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqProducerAndConsumerConfigBean {
    @Autowired
    private MqCloudCenterConfig mqCloudCenterConfig;

    /**
     * The listener is passed in by Spring, and the subscription is registered here, before Spring
     * invokes start on the returned consumer.
     */
    @Bean(initMethod = "start", destroyMethod = "shutdown")
    public Consumer consumerBean(MessageListener messageListener) {

        Properties properties = new Properties();
        // Both consumers use the same keys and subscription topic. Each has its own consumer id, so
        // each gets every message of the topic in its own consumption mode.
        properties.put(PropertyKeyConst.ConsumerId, mqCloudCenterConfig.getConsumerId());
        properties.put(PropertyKeyConst.AccessKey, mqCloudCenterConfig.getAccessKey());
        properties.put(PropertyKeyConst.SecretKey, mqCloudCenterConfig.getSecretKey());
        properties.put(PropertyKeyConst.NAMESRV_ADDR, mqCloudCenterConfig.getOnsAddr());
        properties.put(PropertyKeyConst.ConsumeThreadNums, mqCloudCenterConfig.getThreadNums());

        Consumer consumer = ONSFactory.createConsumer(properties);
        // The "*" expression accepts every tag, so the listener sees all messages of the sub topic
        // whatever tag the senders set.
        consumer.subscribe(mqCloudCenterConfig.getSubTopic(), "*", messageListener);

        return consumer;
    }


    /**
     * Ordered counterpart of consumerBean, configured under orderConsumerId with the same
     * credentials, name server and thread count.
     */
    @Bean(initMethod = "start", destroyMethod = "shutdown")
    public OrderConsumer orderConsumer(MessageOrderListener messageOrderListener) {
        Properties properties = new Properties();
        properties.put(PropertyKeyConst.ConsumerId, mqCloudCenterConfig.getOrderConsumerId());
        properties.put(PropertyKeyConst.AccessKey, mqCloudCenterConfig.getAccessKey());
        properties.put(PropertyKeyConst.SecretKey, mqCloudCenterConfig.getSecretKey());
        properties.put(PropertyKeyConst.NAMESRV_ADDR, mqCloudCenterConfig.getOnsAddr());
        properties.put(PropertyKeyConst.ConsumeThreadNums, mqCloudCenterConfig.getThreadNums());

        OrderConsumer orderedConsumer = ONSFactory.createOrderedConsumer(properties);
        // Same topic and tag filter as the plain consumer; ordering follows the sharding key the
        // sender supplied, which MqOrderSendServer sets to the tag.
        orderedConsumer.subscribe(mqCloudCenterConfig.getSubTopic(), "*", messageOrderListener);

        return orderedConsumer;
    }

    /**
     * Plain producer that MqSendServer sends through; unlike the consumers, it has no thread-count
     * setting.
     */
    @Bean(initMethod = "start", destroyMethod = "shutdown")
    public Producer producer() {
        Properties initProperties = new Properties();
        initProperties.put(PropertyKeyConst.ProducerId, mqCloudCenterConfig.getProducerId());
        initProperties.put(PropertyKeyConst.AccessKey, mqCloudCenterConfig.getAccessKey());
        initProperties.put(PropertyKeyConst.SecretKey, mqCloudCenterConfig.getSecretKey());
        initProperties.put(PropertyKeyConst.NAMESRV_ADDR, mqCloudCenterConfig.getOnsAddr());
        Producer producer = ONSFactory.createProducer(initProperties);
        return producer;
    }

    /**
     * Ordered producer that MqOrderSendServer sends through; it is configured with the same
     * producer id as the plain producer.
     */
    @Bean(initMethod = "start", destroyMethod = "shutdown")
    public OrderProducer orderProducer() {
        Properties initProperties = new Properties();
        initProperties.put(PropertyKeyConst.ProducerId, mqCloudCenterConfig.getProducerId());
        initProperties.put(PropertyKeyConst.AccessKey, mqCloudCenterConfig.getAccessKey());
        initProperties.put(PropertyKeyConst.SecretKey, mqCloudCenterConfig.getSecretKey());
        initProperties.put(PropertyKeyConst.NAMESRV_ADDR, mqCloudCenterConfig.getOnsAddr());
        OrderProducer orderProducer = ONSFactory.createOrderProducer(initProperties);
        return orderProducer;
    }
}
