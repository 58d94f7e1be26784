// Stand-in for the maker's fee library: this program uses MerchantDiscountDownloadVo only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.fee.domain.vo;

import java.io.Serializable;

public class MerchantDiscountDownloadVo implements Serializable {
}
