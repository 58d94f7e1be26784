// Stand-in for the maker's fee library: this program uses MerchantDiscountDownloadPageRequest only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.fee.domain.request;

import java.io.Serializable;

public class MerchantDiscountDownloadPageRequest implements Serializable {
}
