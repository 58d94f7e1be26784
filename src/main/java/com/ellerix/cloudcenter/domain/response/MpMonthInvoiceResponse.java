/*
 * Serializable response type with no fields, only a fixed serialVersionUID.
 */
package com.ellerix.cloudcenter.domain.response;

import java.io.Serializable;

public class MpMonthInvoiceResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
