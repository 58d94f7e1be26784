package com.ellerix.cloudcenter.domain.invoice;

import java.io.Serializable;

public class InvoiceBlue implements Serializable {

    private static final long serialVersionUID = 1L;
}
