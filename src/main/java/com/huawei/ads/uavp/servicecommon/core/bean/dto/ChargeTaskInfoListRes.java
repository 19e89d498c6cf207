/*
 * Holds one page of charge task results read through Gson, with paging counters beside the task
 * list. Only the list and the last-page flag are exposed; total, pageNum, pageSize and size are
 * read only by toString.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * getChargeTaskInfoVoList 反参
 */
public class ChargeTaskInfoListRes {
    @SerializedName("isLastPage")
    private Boolean mIsLastPage;

    @SerializedName("list")
    private List<AvpChargeTaskInfoRes> mList;

    @SerializedName("pageNum")
    private Integer mPageNum;

    @SerializedName("pageSize")
    private Integer mPageSize;

    @SerializedName("size")
    private Integer mSize;

    @SerializedName("total")
    private Integer mTotal;

    public List<AvpChargeTaskInfoRes> getList() {
        return mList;
    }

    public boolean isLastPage() {
        // A missing or null isLastPage value reads as false, so callers never see a null here.
        return Boolean.TRUE.equals(mIsLastPage);
    }

    @NonNull
    @Override
    public String toString() {
        return "ChargeTaskInfoVoList{" + "total=" + mTotal + "list=" + mList + "pageNum=" + mPageNum + "pageSize="
                + mPageSize + "size=" + mSize + "}";
    }
}
