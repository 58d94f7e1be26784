/*
 * Each report kind carries its cmd string, for example 入场上报 gives "car_enter", and getCmd returns
 * it.
 */
package com.ellerix.cloudcenter.domain.enumeration;

/**
 * 边缘网关上报请求cmd
 */
public enum ReportCmdEnum {

    入场上报("car_enter"),
    离场上报("car_exit"),
    任务处理进度("task_progress"),
    获取配置("apply_config");

    private final String cmd;

    ReportCmdEnum(String cmd) {
        this.cmd = cmd;
    }

    public String getCmd() {
        return cmd;
    }
}
