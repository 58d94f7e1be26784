/*
 * Serializable payment transfer type with no fields, only serialVersionUID.
 */
package com.ellerix.cloudcenter.domain.pay;

import java.io.Serializable;

public class MonthRenewCardDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
