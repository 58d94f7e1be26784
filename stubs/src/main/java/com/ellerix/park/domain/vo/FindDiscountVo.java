// Stand-in for the maker's park library: this program uses FindDiscountVo only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.park.domain.vo;

import java.io.Serializable;

public class FindDiscountVo implements Serializable {
}
