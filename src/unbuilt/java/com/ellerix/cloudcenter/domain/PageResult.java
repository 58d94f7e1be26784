/*
 * Holds one page of query results and its paging numbers, filled from a PageHelper Page. Both
 * constructors and the one-argument fromPage end in fromPage(page, dataList), which copies the
 * page number into both pageNo and pageNum. It also copies the size, page count and total, and
 * until it runs totalPages, totalCount and dataList stay null.
 */
package com.ellerix.cloudcenter.domain;

import com.github.pagehelper.Page;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * @Description:分页返回
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class PageResult<T> implements Serializable {

    /**
     * 当前页
     */
    protected Integer pageNo = 1;
    protected Integer pageNum = 1;
    /** 每页条数 */
    protected Integer pageSize = 10;
    /** 总页数 */
    protected Integer totalPages;
    /** 总条数 */
    protected Long totalCount;
    /** 数据 */
    protected List<T> dataList;

    public PageResult(Page<T> page) {
        // A PageHelper Page is itself a List, so the page object also serves as the data list.
        this.fromPage(page, page);
    }

    public PageResult(Page<?> page, List<T> dataList) {
        this.fromPage(page, dataList);
    }

    public void fromPage(Page<T> page) {
        this.fromPage(page, page);
    }

    public void fromPage(Page<?> page, List<T> dataList) {
        this.setPageNo(page.getPageNum());
        this.setPageNum(page.getPageNum());
        this.setPageSize(page.getPageSize());
        this.setTotalPages(page.getPages());
        this.setTotalCount(page.getTotal());
        this.setDataList(dataList);
    }
}
