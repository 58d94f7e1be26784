// Stand-in for the maker's park library: this program uses OrderRefundParam only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.park.domain.request;

import java.io.Serializable;

public class OrderRefundParam implements Serializable {
}
