/*
 * One page of parking order history from a paged server response: the orders, plus page number and
 * size, total count, row range, previous and next page numbers, first and last page flags, and
 * navigation page numbers. It is read-only and filled by Gson. Every field except the list and the
 * page-number array is a primitive, so a missing key gives 0 or false.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 历史指令列表 dto
 *
 */
public class UAvpParkingOrdersDto {
    /**
     * Null when the list key is absent. Nothing here checks that its length matches mSize or
     * mPageSize.
     */
    @SerializedName("list")
    private List<ParkingOrderDto> mParkingOrders;
    @SerializedName("pageNum")
    private int mPageNum;
    @SerializedName("pageSize")
    private int mPageSize;
    /**
     * Kept as long, like mStartRow and mEndRow, so counts and row positions above the int range
     * still fit.
     */
    @SerializedName("total")
    private long mTotal;
    @SerializedName("pages")
    private int mPages;
    @SerializedName("size")
    private int mSize;
    @SerializedName("startRow")
    private long mStartRow;
    @SerializedName("endRow")
    private long mEndRow;
    @SerializedName("prePage")
    private int mPrePage;
    @SerializedName("nextPage")
    private int mNextPage;
    @SerializedName("isFirstPage")
    private boolean mIsFirstPage;
    @SerializedName("isLastPage")
    private boolean mIsLastPage;
    @SerializedName("hasPreviousPage")
    private boolean mHasPreviousPage;
    @SerializedName("hasNextPage")
    private boolean mHasNextPage;
    @SerializedName("navigatePages")
    private int mNavigatePages;
    /**
     * The only array field. getNavigatePageNums returns this same array, so a caller that changes
     * its elements changes this object.
     */
    @SerializedName("navigatePageNums")
    private int[] mNavigatePageNums;
    @SerializedName("navigateFirstPage")
    private int mNavigateFirstPage;
    @SerializedName("navigateLastPage")
    private int mNavigateLastPage;

    public long getEndRow() {
        return mEndRow;
    }

    public int getNavigateFirstPage() {
        return mNavigateFirstPage;
    }

    public int getNavigateLastPage() {
        return mNavigateLastPage;
    }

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

    public List<ParkingOrderDto> getParkingOrders() {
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

    public boolean isFirstPage() {
        return mIsFirstPage;
    }

    /**
     * Returns the hasNextPage value from the response, not a value computed from mPageNum and
     * mPages.
     */
    public boolean isHasNextPage() {
        return mHasNextPage;
    }

    public boolean isHasPreviousPage() {
        return mHasPreviousPage;
    }

    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public String toString() {
        // Leaves out the order list, total, startRow and endRow, and puts every value in quotes,
        // numbers included. The page-number array is printed with the array's default toString,
        // which shows its type and hash, not its elements.
        return "UAvpParkingOrdersDto{" +
                "mPageNum='" + mPageNum + '\'' +
                ", mPageSize='" + mPageSize + '\'' +
                ", mSize='" + mSize + '\'' +
                ", mPages='" + mPages + '\'' +
                ", mPrePage='" + mPrePage + '\'' +
                ", mNextPage='" + mNextPage + '\'' +
                ", mIsFirstPage='" + mIsFirstPage + '\'' +
                ", mIsLastPage='" + mIsLastPage + '\'' +
                ", mHasPreviousPage='" + mHasPreviousPage + '\'' +
                ", mHasNextPage='" + mHasNextPage + '\'' +
                ", mNavigatePages='" + mNavigatePages + '\'' +
                ", mNavigatePageNums='" + mNavigatePageNums + '\'' +
                ", mNavigateFirstPage='" + mNavigateFirstPage + '\'' +
                ", mNavigateLastPage='" + mNavigateLastPage + '\'' +
                '}';
    }
}
