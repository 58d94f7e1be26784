// Stand-in for the maker's basics library: this program uses Charge24charge only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.basics.domain.entity.charge;

import java.io.Serializable;

public class Charge24charge implements Serializable {
}
