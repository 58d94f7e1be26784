// Stand-in for the maker's user library: this program uses SaasUser only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.user.domain.entity.user;

import java.io.Serializable;

public class SaasUser implements Serializable {
}
