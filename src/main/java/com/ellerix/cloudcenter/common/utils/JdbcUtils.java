/*
 * Helpers over the dynamic routing data source and over JDBC URLs.
 */
package com.ellerix.cloudcenter.common.utils;

import com.alibaba.druid.pool.DruidDataSource;
import com.baomidou.dynamic.datasource.DynamicRoutingDataSource;
import com.baomidou.dynamic.datasource.ds.ItemDataSource;

import javax.sql.DataSource;
import java.net.URI;

/**
 * 数据源工具
 */
public class JdbcUtils {

    /**
     * 动态数据源当前(默认主库)背后的 Druid 连接池
     */
    public static DruidDataSource getDruidDateSource(DataSource dataSource) {
        // The cast means any DataSource other than a DynamicRoutingDataSource throws
        // ClassCastException; the router returns the source for the current routing key.
        DataSource ds = ((DynamicRoutingDataSource) dataSource).determineDataSource();
        if (ds instanceof ItemDataSource) {
            ds = ((ItemDataSource) ds).getRealDataSource();
        }
        return (DruidDataSource) ds;
    }

    /**
     * jdbc url 的主机, 如 jdbc:mariadb://127.0.0.1:3306/db?x=y 得 127.0.0.1
     */
    public static String getHost(String jdbcUrl) {
        return URI.create(jdbcUrl.substring("jdbc:".length())).getHost();
    }
}
