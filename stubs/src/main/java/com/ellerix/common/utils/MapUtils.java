// Stand-in for the maker's common library: map to URL parameter text.
package com.ellerix.common.utils;

import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class MapUtils {

    /** "k1=v1&k2=v2" with the keys in ascending order */
    public static String toSortedUrlParam(Map<String, Object> map) {
        return new TreeMap<>(map).entrySet().stream()
                .map(e -> e.getKey() + "=" + e.getValue())
                .collect(Collectors.joining("&"));
    }
}
