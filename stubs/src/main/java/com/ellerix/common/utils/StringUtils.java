// Stand-in for the maker's common library: string checks (commons-lang3 behaviour).
package com.ellerix.common.utils;

public class StringUtils extends org.apache.commons.lang3.StringUtils {
}
