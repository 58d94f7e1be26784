/*
 * Service for the user cache records used for invoicing that passes each call straight to
 * InvoiceUsercacheDao and adds no logic of its own, so each lookup, update or insert behaves
 * exactly as that DAO's query does.
 */
package com.ellerix.cloudcenter.service.catched;

import com.ellerix.cloudcenter.api.catched.InvoiceUsercacheService;
import com.ellerix.cloudcenter.common.anno.DS_SLAVE_WEB;
import com.ellerix.cloudcenter.dao.catched.InvoiceUsercacheDao;
import com.ellerix.cloudcenter.domain.catched.InvoiceUsercache;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@DS_SLAVE_WEB
public class InvoiceUsercacheServiceImpl implements InvoiceUsercacheService {

    private static final Logger log = LoggerFactory.getLogger(InvoiceUsercacheServiceImpl.class);

    @Autowired
    private InvoiceUsercacheDao invoiceUsercacheDao;

    @Override
    public InvoiceUsercache selectByUnionId(String unionid) {
        return invoiceUsercacheDao.selectByUnionId(unionid);
    }

    @Override
    public int update(InvoiceUsercache invoiceUsercache) {
        return invoiceUsercacheDao.update(invoiceUsercache);
    }

    @Override
    public InvoiceUsercache insert(InvoiceUsercache invoiceUsercache) {
        invoiceUsercacheDao.insert(invoiceUsercache);
        // Returns the argument itself rather than a row read back, so the caller sees its own
        // fields plus anything the insert stored on the object.
        return invoiceUsercache;
    }
}
