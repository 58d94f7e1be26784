// Stand-in for the maker's park library: this program uses InvoiceBlue only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.park.domain.entity.invoice;

import java.io.Serializable;

public class InvoiceBlue implements Serializable {
}
