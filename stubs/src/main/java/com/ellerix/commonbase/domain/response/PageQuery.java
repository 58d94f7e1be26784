// Stand-in for the maker's commonbase library: a page request (page number from 1, page size) around a query object.
package com.ellerix.commonbase.domain.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class PageQuery<T> implements Serializable {

    private long current = 1;

    private long size = 10;

    private T param;
}
