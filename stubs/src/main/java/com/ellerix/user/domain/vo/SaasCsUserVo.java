// Stand-in for the maker's user library: this program uses SaasCsUserVo only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.user.domain.vo;

import java.io.Serializable;

public class SaasCsUserVo implements Serializable {
}
