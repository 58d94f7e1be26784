package com.ellerix.cloudcenter.service.record.impl;

import com.ellerix.cloudcenter.api.EnterRecordService;

import org.springframework.stereotype.Service;

/**
 * 入场记录服务: the bean CarOrderEnterServiceImpl injects by name; it calls nothing on it.
 */
@Service("enterRecordService")
public class EnterRecordServiceImpl implements EnterRecordService {
}
