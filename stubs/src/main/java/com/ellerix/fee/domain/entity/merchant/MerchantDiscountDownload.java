// Stand-in for the maker's fee library: this program uses MerchantDiscountDownload only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.fee.domain.entity.merchant;

import java.io.Serializable;

public class MerchantDiscountDownload implements Serializable {
}
