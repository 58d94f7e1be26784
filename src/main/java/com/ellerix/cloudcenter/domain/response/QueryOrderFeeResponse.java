/*
 * Serializable response type that declares nothing except its serialVersionUID.
 */
package com.ellerix.cloudcenter.domain.response;

import java.io.Serializable;

public class QueryOrderFeeResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
