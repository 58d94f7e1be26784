package com.ellerix.cloudcenter;

import com.alibaba.csp.sentinel.annotation.aspectj.SentinelResourceAspect;
import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * Starts the cloud center: the services of com.ellerix.cloudcenter, the stand-ins of the other
 * products under com.ellerix, and the mappers of com.ellerix.cloudcenter.dao.
 */
@SpringBootApplication(scanBasePackages = "com.ellerix")
@MapperScan("com.ellerix.cloudcenter.dao")
public class CloudCenterApplication {

    public static void main(String[] args) {
        SpringApplication.run(CloudCenterApplication.class, args);
    }

    /**
     * Paging of the MyBatis-Plus selectPage calls; the lists paged with PageHelper keep its interceptor.
     */
    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MARIADB));
        return interceptor;
    }

    /**
     * Makes @SentinelResource take effect, with the fallbacks the services name.
     */
    @Bean
    public SentinelResourceAspect sentinelResourceAspect() {
        return new SentinelResourceAspect();
    }
}
