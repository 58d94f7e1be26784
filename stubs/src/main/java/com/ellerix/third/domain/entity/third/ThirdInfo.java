// Stand-in for the maker's third library: this program uses ThirdInfo only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.third.domain.entity.third;

import java.io.Serializable;

public class ThirdInfo implements Serializable {
}
