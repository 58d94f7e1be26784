package com.ellerix.cloudcenter.service.mq;

import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.Consumer;
import com.aliyun.openservices.ons.api.Message;
import com.aliyun.openservices.ons.api.MessageListener;
import com.aliyun.openservices.ons.api.ONSFactory;
import com.aliyun.openservices.ons.api.Producer;
import com.aliyun.openservices.ons.api.PropertyKeyConst;
import com.ellerix.cloudcenter.service.mq.receive.MqOrderReceiveServer;
import com.ellerix.cloudcenter.service.mq.receive.MqReceiveServer;
import com.ellerix.cloudcenter.service.mq.send.MqOrderSendServer;
import com.ellerix.cloudcenter.service.mq.send.MqSendServer;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentMatcher;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import java.util.Properties;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

/**
 * Checks that MqSendServer and MqOrderSendServer publish to the pub topic of the local broker with their tag;
 * MqReceiveServer and MqOrderReceiveServer (spies, see JobTestSpies) get what is sent to the sub topic.
 * The test's own clients use the group GID_mqJobTest.
 */
@SpringBootTest
class MqJobTest {

    private static final long WAIT_MS = 60000;

    @Autowired
    private MqCloudCenterConfig config;
    @Autowired
    private MqSendServer mqSendServer;
    @Autowired
    private MqOrderSendServer mqOrderSendServer;
    @Autowired
    private MqReceiveServer mqReceiveServer;
    @Autowired
    private MqOrderReceiveServer mqOrderReceiveServer;

    @Test
    void sendersPublishToThePubTopicWithTheirTag() {
        String run = String.valueOf(System.nanoTime());
        // a first send creates the pub topic on a new broker, so the test consumer finds its route at start
        assertTrue(mqSendServer.sendMessage("first-" + run, "mqJobTest"));

        MessageListener listener = mock(MessageListener.class);
        when(listener.consume(any(), any())).thenReturn(Action.CommitMessage);
        Consumer consumer = ONSFactory.createConsumer(clientProperties(PropertyKeyConst.ConsumerId));
        consumer.subscribe(config.getPubTopic(), "*", listener);
        consumer.start();
        try {
            assertTrue(mqSendServer.sendMessage("plain-" + run, "mqJobPlain"));
            assertTrue(mqOrderSendServer.sendMessage("order-" + run, "mqJobOrder"));
            String topic = config.getPubTopic();
            verify(listener, timeout(WAIT_MS)).consume(argThat(message(topic, "mqJobPlain", "plain-" + run)), any());
            verify(listener, timeout(WAIT_MS)).consume(argThat(message(topic, "mqJobOrder", "order-" + run)), any());
        } finally {
            consumer.shutdown();
        }
    }

    @Test
    void subTopicMessagesReachBothListeners() {
        String run = String.valueOf(System.nanoTime());
        String topic = config.getSubTopic();
        Producer producer = ONSFactory.createProducer(clientProperties(PropertyKeyConst.ProducerId));
        producer.start();
        try {
            // each program consumer has its own group, so each holds every queue: one message per queue
            for (int i = 0; i < 8; i++) {
                producer.send(new Message(topic, "mqJobSub", (run + "-" + i).getBytes()));
            }
            for (int i = 0; i < 8; i++) {
                verify(mqReceiveServer, timeout(WAIT_MS).atLeastOnce())
                        .consume(argThat(message(topic, "mqJobSub", run + "-" + i)), any());
            }
            // MqOrderReceiveServer answers null, so its consumer suspends and redelivers the head of its queue:
            // that head may be a message of an earlier run
            verify(mqOrderReceiveServer, timeout(WAIT_MS).atLeastOnce())
                    .consume(argThat(message(topic, "mqJobSub", "")), any());
        } finally {
            producer.shutdown();
        }
    }

    private static ArgumentMatcher<Message> message(String topic, String tag, String bodyStart) {
        return m -> m != null && topic.equals(m.getTopic()) && tag.equals(m.getTag())
                && new String(m.getBody()).startsWith(bodyStart);
    }

    private Properties clientProperties(String groupKey) {
        Properties properties = new Properties();
        properties.put(groupKey, "GID_mqJobTest");
        properties.put(PropertyKeyConst.AccessKey, config.getAccessKey());
        properties.put(PropertyKeyConst.SecretKey, config.getSecretKey());
        properties.put(PropertyKeyConst.NAMESRV_ADDR, config.getOnsAddr());
        return properties;
    }
}
