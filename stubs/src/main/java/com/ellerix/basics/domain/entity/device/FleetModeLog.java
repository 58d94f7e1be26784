// Stand-in for the maker's basics library: this program uses FleetModeLog only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.basics.domain.entity.device;

import java.io.Serializable;

public class FleetModeLog implements Serializable {
}
