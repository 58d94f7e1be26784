package com.ellerix.cloudcenter.service.third;

/**
 * <p>
 * 下发信息表 服务基类
 * </p>
 */
public interface SendInfoBaseService {
}
