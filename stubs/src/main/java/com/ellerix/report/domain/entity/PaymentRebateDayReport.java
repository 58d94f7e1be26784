// Stand-in for the maker's report library: this program uses PaymentRebateDayReport only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.report.domain.entity;

import java.io.Serializable;

public class PaymentRebateDayReport implements Serializable {
}
