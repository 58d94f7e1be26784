package com.ellerix.cloudcenter.api.catched;

import com.ellerix.cloudcenter.domain.catched.InvoiceUsercache;

/**
 * Invoice user cache keyed by unionId. insert returns the record, while update returns an int.
 */
public interface InvoiceUsercacheService {

    /**
     * 通过微信唯一识别码获取缓存信息
     * @param unionId
     * @return
     */
    InvoiceUsercache selectByUnionId(String unionId);

    /**
     * 更新微信缓存信息
     * @param record
     * @return
     */
    int update(InvoiceUsercache record);

    /**
     * 保存微信缓存信息
     * @param record
     * @return
     */
    InvoiceUsercache insert(InvoiceUsercache record);
}
