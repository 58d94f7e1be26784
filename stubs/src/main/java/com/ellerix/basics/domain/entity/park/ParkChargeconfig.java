// Stand-in for the maker's basics library: this program uses ParkChargeconfig only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.basics.domain.entity.park;

import java.io.Serializable;

public class ParkChargeconfig implements Serializable {
}
