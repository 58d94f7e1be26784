// Stand-in for the maker's park library: this program uses CallMobilePark only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.park.domain.entity.call;

import java.io.Serializable;

public class CallMobilePark implements Serializable {
}
