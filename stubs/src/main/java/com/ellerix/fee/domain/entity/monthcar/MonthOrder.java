// Stand-in for the maker's fee library: this program uses MonthOrder only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.fee.domain.entity.monthcar;

import java.io.Serializable;

public class MonthOrder implements Serializable {
}
