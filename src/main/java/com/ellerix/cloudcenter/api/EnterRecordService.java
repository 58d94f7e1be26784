package com.ellerix.cloudcenter.api;

/**
 * 入场记录服务. Its one user (CarOrderEnterServiceImpl) injects it by name and calls nothing on it.
 */
public interface EnterRecordService {
}
