package com.ellerix.cloudcenter.api.response;

import java.io.Serializable;

public class InvoiceRecordResponse implements Serializable {
}
