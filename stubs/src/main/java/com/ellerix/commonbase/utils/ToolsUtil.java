// Stand-in for the maker's commonbase library: the same helpers as commonbase.ToolsUtil under this package name.
package com.ellerix.commonbase.utils;

public class ToolsUtil extends com.ellerix.commonbase.ToolsUtil {
}
