// Stand-in for the maker's commonbase library: the same helper as commonbase.JsonTools under this package name.
package com.ellerix.commonbase.utils;

public class JsonTools extends com.ellerix.commonbase.JsonTools {
}
