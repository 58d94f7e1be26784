/*
 * Declares a callback that takes one park code string, plus a topic-name constant.
 */
package com.ellerix.cloudcenter.service.redis;

import org.springframework.stereotype.Component;

@Component
public interface RedisMsgListener {

    String TOPIC = "parkToWebscoket";

    void receiveMessage(String parkcode);
}
