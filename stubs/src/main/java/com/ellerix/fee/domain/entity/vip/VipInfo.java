// Stand-in for the maker's fee library: this program uses VipInfo only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.fee.domain.entity.vip;

import java.io.Serializable;

public class VipInfo implements Serializable {
}
