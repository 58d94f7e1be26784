package com.ellerix.cloudcenter;

import com.ellerix.cloudcenter.service.mq.receive.MqOrderReceiveServer;
import com.ellerix.cloudcenter.service.mq.receive.MqReceiveServer;
import org.springframework.boot.test.mock.mockito.SpyBean;
import org.springframework.context.annotation.Configuration;

/**
 * Mockito spies (real behaviour, calls recorded) on the beans whose calls the job tests verify. Being a plain
 * configuration under the program's package, every @SpringBootTest scans it, so all tests share one context:
 * xxl-job 2.1.2 keeps its handlers in a static registry, and a second live context (as a test-class @SpyBean
 * would make) fails with "jobhandler naming conflicts" and finds its executor port taken.
 */
@Configuration
@SpyBean({MqReceiveServer.class, MqOrderReceiveServer.class})
public class JobTestSpies {
}
