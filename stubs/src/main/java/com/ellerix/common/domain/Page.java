// Stand-in for the maker's common library: one page of rows with its totals.
package com.ellerix.common.domain;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class Page<T> implements Serializable {

    private int totalPage;

    private long total;

    private List<T> rows;
}
