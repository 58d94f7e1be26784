// Stand-in for the maker's report library: this program uses CarTimeStatistics only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.report.domain.entity;

import java.io.Serializable;

public class CarTimeStatistics implements Serializable {
}
