// Stand-in for the maker's park library: this program uses NoplateRecord only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.park.domain.entity.catched;

import java.io.Serializable;

public class NoplateRecord implements Serializable {
}
