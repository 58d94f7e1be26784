// Stand-in for the maker's order library: this program uses OrderNotpay only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.order.domain.entity;

import java.io.Serializable;

public class OrderNotpay implements Serializable {
}
