// Stand-in for the maker's park library: this program uses LedConfig only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.park.domain.entity.led;

import java.io.Serializable;

public class LedConfig implements Serializable {
}
