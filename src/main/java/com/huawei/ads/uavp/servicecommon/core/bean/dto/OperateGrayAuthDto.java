/*
 * Holds one switch item id and its auth flag, filled from the JSON keys itemId and auth, with
 * getAuth reducing the nullable flag to a plain boolean.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * 灰度控制业务开关参数对象含权限控制
 *
 */
public class OperateGrayAuthDto {
    @SerializedName("itemId")
    private String mItemId;

    @SerializedName("auth")
    private Boolean mIsAuth;

    /**
     * Boolean.TRUE.equals returns false for both null and FALSE, so a reply without auth reads as
     * not authorized instead of throwing when unboxed.
     */
    public boolean getAuth() {
        return Boolean.TRUE.equals(mIsAuth);
    }

    public String getItemId() {
        return mItemId;
    }

    public void setAuth(Boolean isAuth) {
        mIsAuth = isAuth;
    }

    public void setItemId(String itemId) {
        mItemId = itemId;
    }

    @NonNull
    @Override
    public String toString() {
        return "OperateGrayAuthDto{" +
                "mItemId='" + mItemId + '\'' +
                ", mIsAuth=" + mIsAuth +
                '}';
    }
}
