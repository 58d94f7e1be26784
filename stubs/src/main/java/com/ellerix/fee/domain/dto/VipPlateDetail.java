// Stand-in for the maker's fee library: this program uses VipPlateDetail only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.fee.domain.dto;

import java.io.Serializable;

public class VipPlateDetail implements Serializable {
}
