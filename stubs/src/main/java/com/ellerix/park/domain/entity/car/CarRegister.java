// Stand-in for the maker's park library: this program uses CarRegister only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.park.domain.entity.car;

import java.io.Serializable;

public class CarRegister implements Serializable {
}
