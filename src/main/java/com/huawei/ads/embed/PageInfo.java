/*
 * Holds one page of parking orders together with its paging metadata. Every value is supplied once
 * through the constructor and read back through a matching getter, and there are no setters.
 * Totals and row numbers are long, while page numbers, page counts and sizes are int.
 */
package com.huawei.ads.embed;

import java.util.List;

/**
 * 分页信息
 */
public class PageInfo {
    private long mTotal;

    private List<ParkingOrder> mParkingOrders;

    private int mPageNum;

    private int mPageSize;

    private int mSize;

    private long mStartRow;

    private long mEndRow;

    private int mPages;

    private int mPrePage;

    private int mNextPage;

    private boolean mIsFirstPage;

    private boolean mIsLastPage;

    private boolean mHasPreviousPage;

    private boolean mHasNextPage;

    private int mNavigatePages;

    private int[] mNavigatePageNums;

    private int mNavigateFirstPage;

    private int mNavigateLastPage;

    /**
     * PageInfo
     *
     * @param total           总条数
     * @param parkingOrders   停车信息
     * @param pageNum         当前页码
     * @param pageSize        每页的数量
     * @param size            当前页的数量
     * @param startRow        当前第一个元素在数据库中的行数
     * @param endRow          当前页码中最后一个元素在数据库中的行号
     * @param pages           总页数
     * @param prePage         前一页
     * @param nextPage        下一页
     * @param isFirstPage     是否为第一页
     * @param isLastPage      是否为最后一页
     * @param hasPreviousPage 是否有前一页
     * @param hasNextPage     是否有下一页
     * @param navigatePages   导航页码数
     * @param navigatePageNums 所有导航页号
     * @param navigateFirstPage 导航条上的第一页
     * @param navigateLastPage 导航条上的最后一页
     */
    public PageInfo(long total,
            List<ParkingOrder> parkingOrders, int pageNum, int pageSize,
            int size, long startRow, long endRow, int pages,
            int prePage, int nextPage, boolean isFirstPage, boolean isLastPage,
            boolean hasPreviousPage, boolean hasNextPage, int navigatePages,
            int[] navigatePageNums, int navigateFirstPage, int navigateLastPage) {
        // Values are stored as given, with no checks and nothing derived. The first and last
        // flags, the previous and next pages and the navigation range are not computed from
        // pageNum, pages or total. The caller must therefore pass consistent values, for example
        // pageNum 1 together with isFirstPage true and hasPreviousPage false.
        this.mTotal = total;
        // The order list is kept by reference and may be null if null was passed in.
        this.mParkingOrders = parkingOrders;
        this.mPageNum = pageNum;
        this.mPageSize = pageSize;
        // Size is the count actually on this page, which is kept apart from pageSize, the count
        // per page.
        this.mSize = size;
        this.mStartRow = startRow;
        this.mEndRow = endRow;
        this.mPages = pages;
        this.mPrePage = prePage;
        this.mNextPage = nextPage;
        this.mIsFirstPage = isFirstPage;
        this.mIsLastPage = isLastPage;
        this.mHasPreviousPage = hasPreviousPage;
        this.mHasNextPage = hasNextPage;
        this.mNavigatePages = navigatePages;
        // The navigation array is kept by reference, not copied.
        this.mNavigatePageNums = navigatePageNums;
        this.mNavigateFirstPage = navigateFirstPage;
        this.mNavigateLastPage = navigateLastPage;
    }

    public long getEndRow() {
        return mEndRow;
    }

    public int getNavigateFirstPage() {
        return mNavigateFirstPage;
    }

    public int getNavigateLastPage() {
        return mNavigateLastPage;
    }

    /**
     * Returns the stored array itself, so writing into it changes this object's navigation page
     * numbers.
     */
    public int[] getNavigatePageNums() {
        return mNavigatePageNums;
    }

    public int getNavigatePages() {
        return mNavigatePages;
    }

    public int getNextPage() {
        return mNextPage;
    }

    public int getPageNum() {
        return mPageNum;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public int getPages() {
        return mPages;
    }

    /**
     * Returns the stored list itself, so changes by the caller are visible through this object.
     */
    public List<ParkingOrder> getParkingOrders() {
        return mParkingOrders;
    }

    public int getPrePage() {
        return mPrePage;
    }

    public int getSize() {
        return mSize;
    }

    public long getStartRow() {
        return mStartRow;
    }

    public long getTotal() {
        return mTotal;
    }

    /**
     * Like the other flag getters, this only reports the constructor argument and does not compare
     * pageNum with pages.
     */
    public boolean isFirstPage() {
        return mIsFirstPage;
    }

    public boolean isHasNextPage() {
        return mHasNextPage;
    }

    public boolean isHasPreviousPage() {
        return mHasPreviousPage;
    }

    public boolean isLastPage() {
        return mIsLastPage;
    }
}
