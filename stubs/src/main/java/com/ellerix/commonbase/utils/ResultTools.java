// Stand-in for the maker's commonbase library: the same helpers as commonbase.ResultTools under this package name.
package com.ellerix.commonbase.utils;

public class ResultTools extends com.ellerix.commonbase.ResultTools {
}
