/*
 * One test checks the program's dependencies in a fixed sequence and stops at the first one that
 * fails. It runs a database count, then a Redis write and read-back, then bean names, then the
 * started state of each MQ client type, and finally the xxl-job handler lookups.
 */
package com.ellerix.cloudcenter;

import com.aliyun.openservices.ons.api.Consumer;
import com.aliyun.openservices.ons.api.Producer;
import com.aliyun.openservices.ons.api.order.OrderConsumer;
import com.aliyun.openservices.ons.api.order.OrderProducer;
import com.ellerix.cloudcenter.dao.order.OrderInfoDao;
import com.xxl.job.core.executor.XxlJobExecutor;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.data.redis.core.StringRedisTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Checks that the program's context starts against the local MariaDB, Redis and MQ broker, with the mappers,
 * every service bean, both MQ consumers and producers, and the xxl-job executor with its handlers.
 */
@SpringBootTest
class CloudCenterApplicationTest {

    @Autowired
    private ApplicationContext context;

    @Autowired
    private OrderInfoDao orderInfoDao;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Test
    void contextStartsWithEveryPart() {
        // Only a non-null count is required, so an empty table passes; what is checked is that the
        // query runs.
        assertNotNull(orderInfoDao.selectCount(null));
        // The key is left in Redis with the value "ok", and every run overwrites it.
        stringRedisTemplate.opsForValue().set("cloudcenter:start-test", "ok");
        assertEquals("ok", stringRedisTemplate.opsForValue().get("cloudcenter:start-test"));

        // containsBean checks by name only, so each service must be registered under exactly these
        // bean names.
        for (String bean : new String[]{"orderService", "orderPayService", "monthCarService", "parkService",
                "userService", "merchantDiscountService", "parkDeviceService", "orderCarInfoService"}) {
            assertTrue(context.containsBean(bean), bean);
        }
        // getBean by type throws when no bean, or more than one non-primary bean, of that type
        // exists. Each of the four MQ client types therefore needs one unambiguous bean.
        assertTrue(context.getBean(Consumer.class).isStarted());
        assertTrue(context.getBean(OrderConsumer.class).isStarted());
        assertTrue(context.getBean(Producer.class).isStarted());
        assertTrue(context.getBean(OrderProducer.class).isStarted());
        for (String handler : new String[]{"countEnterExitCarsHandler", "discountDayHandler", "ezoVideoReconciliationHandler",
                "vstatusReconciliationHandler", "sendInfoHistoryHandler"}) {
            // loadJobHandler reads xxl-job's static handler registry and returns null for a name
            // that was never registered.
            assertNotNull(XxlJobExecutor.loadJobHandler(handler), handler);
        }
    }
}
