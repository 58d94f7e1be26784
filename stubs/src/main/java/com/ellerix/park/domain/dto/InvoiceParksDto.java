// Stand-in for the maker's park library: this program uses InvoiceParksDto only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.park.domain.dto;

import java.io.Serializable;

public class InvoiceParksDto implements Serializable {
}
