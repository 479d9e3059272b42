/*
 * Generic page of results: the items of one page, that page's number and the total row count
 * across all pages.
 */
package com.brisaria.qctorg.common.bean;

import java.util.List;

/**
 * 分页列表数据
 */
public class ListData<T> {
    private List<T> list;// 当前页数据
    private int pageNo;// 当前页码
    private int rowsCount;// 总条数

    public List<T> getList() {
        return list;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getRowsCount() {
        return rowsCount;
    }
}
