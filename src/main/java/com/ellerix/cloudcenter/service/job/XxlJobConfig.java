/*
 * Spring configuration that builds the one xxl-job executor bean from xxl.job.* properties,
 * copying each value straight onto the executor.
 */
package com.ellerix.cloudcenter.service.job;

import com.xxl.job.core.executor.impl.XxlJobSpringExecutor;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The xxl-job executor of this program: it registers the handlers of this package by name and runs
 * them when the scheduler triggers them.
 */
@Configuration
public class XxlJobConfig {

    /**
     * The admin addresses, ip and accessToken fall back to empty strings when unset; appname,
     * port, logpath and logretentiondays have no default, so startup fails if any is missing, as
     * it does when port or logretentiondays is not an integer.
     */
    @Bean
    public XxlJobSpringExecutor xxlJobExecutor(@Value("${xxl.job.admin.addresses:}") String adminAddresses,
                                               @Value("${xxl.job.executor.appname}") String appName,
                                               @Value("${xxl.job.executor.ip:}") String ip,
                                               @Value("${xxl.job.executor.port}") int port,
                                               @Value("${xxl.job.accessToken:}") String accessToken,
                                               @Value("${xxl.job.executor.logpath}") String logPath,
                                               @Value("${xxl.job.executor.logretentiondays}") int logRetentionDays) {
        XxlJobSpringExecutor executor = new XxlJobSpringExecutor();
        executor.setAdminAddresses(adminAddresses);
        executor.setAppName(appName);
        executor.setIp(ip);
        executor.setPort(port);
        executor.setAccessToken(accessToken);
        executor.setLogPath(logPath);
        executor.setLogRetentionDays(logRetentionDays);
        return executor;
    }
}
