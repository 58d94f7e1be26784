// Stand-in for the maker's fee library: this program uses VipInfoDetail only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.fee.domain.vo;

import java.io.Serializable;

public class VipInfoDetail implements Serializable {
}
