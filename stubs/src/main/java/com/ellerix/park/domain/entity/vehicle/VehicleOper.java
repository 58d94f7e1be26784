// Stand-in for the maker's park library: this program uses VehicleOper only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.park.domain.entity.vehicle;

import java.io.Serializable;

public class VehicleOper implements Serializable {
}
