/*
 * Holds one page of query results plus its paging figures; every constructor and fromPage overload
 * ends in the two-argument fromPage, which copies number, size, page count and total from a
 * PageHelper Page.
 */
package com.ellerix.cloudcenter.domain;

import com.github.pagehelper.Page;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Setter
@Getter
@ToString
@NoArgsConstructor
public class PageResult<T> implements Serializable {

    protected Integer pageNo = 1;

    protected Integer pageNum = 1;

    protected Integer pageSize = 10;

    protected Integer totalPages;

    protected Long totalCount;

    protected List<T> dataList;

    public PageResult(Page<T> page) {
        fromPage(page, page);
    }

    public PageResult(Page<?> page, List<T> dataList) {
        fromPage(page, dataList);
    }

    public void fromPage(Page<T> page) {
        fromPage(page, page);
    }

    public void fromPage(Page<?> page, List<T> dataList) {
        setPageNo(page.getPageNum());
        // pageNo and pageNum both receive the same page number, so either name can be read.
        setPageNum(page.getPageNum());
        setPageSize(page.getPageSize());
        setTotalPages(page.getPages());
        setTotalCount(page.getTotal());
        setDataList(dataList);
    }
}
