// Stand-in for the maker's common library: vehicle types (this program's 002 code uses it only as a field type).
package com.ellerix.common.constants;

public enum PlateTypeEnum {
}
