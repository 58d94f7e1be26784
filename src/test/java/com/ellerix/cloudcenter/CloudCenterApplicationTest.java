package com.ellerix.cloudcenter;

import com.ellerix.cloudcenter.dao.order.OrderInfoDao;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

/**
 * Job 1: the program's context starts against the local MariaDB and Redis, with the mappers registered.
 */
@SpringBootTest
class CloudCenterApplicationTest {

    @Autowired
    private OrderInfoDao orderInfoDao;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Test
    void contextStartsWithDatabaseAndRedis() {
        assertNotNull(orderInfoDao.selectCount(null));
        stringRedisTemplate.opsForValue().set("cloudcenter:start-test", "ok");
        assertEquals("ok", stringRedisTemplate.opsForValue().get("cloudcenter:start-test"));
    }
}
