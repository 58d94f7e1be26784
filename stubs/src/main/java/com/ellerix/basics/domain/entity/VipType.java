// Stand-in for the maker's basics library: this program uses VipType only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.basics.domain.entity;

import java.io.Serializable;

public class VipType implements Serializable {
}
