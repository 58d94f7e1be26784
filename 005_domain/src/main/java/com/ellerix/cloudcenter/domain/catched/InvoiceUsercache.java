package com.ellerix.cloudcenter.domain.catched;

import java.io.Serializable;

public class InvoiceUsercache implements Serializable {

    private static final long serialVersionUID = 1L;
}
