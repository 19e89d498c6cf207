/*
 * Pairs loaded bitmaps with the id of the picture they belong to.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import android.graphics.Bitmap;

import java.util.List;

/**
 * 描述图片下载的结果
 *
 */
public class PicLoadDoneDto {
    private List<Bitmap> mBitmaps;
    private String mPicId;

    /**
     * Keeps the given list reference as is, so later changes to that list show through getBitmaps.
     */
    public PicLoadDoneDto(List<Bitmap> bitmaps, String picId) {
        mBitmaps = bitmaps;
        mPicId = picId;
    }

    public List<Bitmap> getBitmaps() {
        return mBitmaps;
    }

    public String getPicId() {
        return mPicId;
    }

    public void setBitmaps(List<Bitmap> bitmaps) {
        mBitmaps = bitmaps;
    }

    public void setPicId(String picId) {
        mPicId = picId;
    }
}
