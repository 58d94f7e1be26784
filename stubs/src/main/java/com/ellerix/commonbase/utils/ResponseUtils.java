// Stand-in for the maker's commonbase library: the same helpers as commonbase.util.ResponseUtils under this package name.
package com.ellerix.commonbase.utils;

public class ResponseUtils extends com.ellerix.commonbase.util.ResponseUtils {
}
