/*
 * Generates wildcard plate patterns: the first character is dropped, then each plot-length window
 * of the remainder becomes %, and every pattern starts with %.
 */
package com.ellerix.cloudcenter.common.tool;

import java.util.ArrayList;
import java.util.List;

public class FuzzyPlateTools {

    /**
     * 跳过中文、模糊通配符
     */
    public static List<String> fuzzyCharacter(String plateNum, int plot) {
        List<String> list = new ArrayList<>();
        // An empty plateNum throws StringIndexOutOfBoundsException here.
        String plateNumPart = plateNum.substring(1,plateNum.length());
        int length = plateNumPart.length();
        for (int i = 0; i < plateNumPart.length(); i++) {
            // <= also includes the window ending at the last character: "豫Q12345", plot 3 gives
            // [%345, %Q%45, %Q1%5, %Q12%].
            if (i + plot <= length) {
                // replace swaps every occurrence of the window, so "豫1212" with plot 2 yields "%%"
                // at i=0.
                String replace = plateNumPart.replace(plateNumPart.substring(i, i + plot), "%");
                list.add(replace.startsWith("%")?replace:"%" + replace);
            }
        }
        return list;
    }

    public static void main(String[] args) {
        System.out.println(FuzzyPlateTools.fuzzyCharacter("豫Q12345", 3));
    }
}
