/*
 * Holds the MQ settings bound from the cloudcenter.mq properties. Lombok generates the accessors
 * that the client bean definitions and both send services read.
 */
package com.ellerix.cloudcenter.service.mq;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@ConfigurationProperties(prefix = "cloudcenter.mq")
@Component
@Data
public class MqCloudCenterConfig {
    private String pubTopic;
    private String subTopic;
    private String accessKey;
    private String secretKey;
    private String producerId;
    private String consumerId;
    private String orderConsumerId;
    /**
     * Kept as text and passed unchanged as the consumer thread-count property of both consumers.
     */
    private String threadNums;
    private String onsAddr;

}
