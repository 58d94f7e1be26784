// Stand-in for the maker's park library: this program uses ParkSignPlate only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.park.domain.entity.park;

import java.io.Serializable;

public class ParkSignPlate implements Serializable {
}
