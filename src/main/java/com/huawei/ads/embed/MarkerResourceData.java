package com.huawei.ads.embed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Resource description for a marker: size and anchor, plus an image source given as a resource id,
 * a Bitmap or a resource name. Each constructor fills exactly one of the three sources, so the
 * other two stay at 0 or null until a setter changes them. The setters can set more than one
 * source at once, and nothing here decides which one wins.
 */
public class MarkerResourceData {
    /**
     * 覆盖物资源size
     */
    private ResourceSize resSize;
    /**
     * 覆盖物锚点信息
     */
    private AnchorInfo anchorInfo;
    /**
     * 参数：覆盖物的资源名称
     */
    private String resName;
    /**
     * 参数：覆盖物的资源id
     */
    private int resId;
    /**
     * 参数：覆盖物的资源bitmap
     */
    private Bitmap bitmap;

    /**
     * 构造方法
     */
    public MarkerResourceData(ResourceSize resSize, AnchorInfo anchorInfo, int resId) {
        this.resSize = resSize;
        this.anchorInfo = anchorInfo;
        // resName and bitmap stay null when this constructor is used.
        this.resId = resId;
    }

    /**
     * 构造方法
     */
    public MarkerResourceData(ResourceSize resSize, AnchorInfo anchorInfo, Bitmap bitmap) {
        this.resSize = resSize;
        this.anchorInfo = anchorInfo;
        // resId stays 0 and resName stays null when this constructor is used.
        this.bitmap = bitmap;
    }

    /**
     * 构造方法
     */
    public MarkerResourceData(ResourceSize resSize, AnchorInfo anchorInfo, String resName) {
        this.resSize = resSize;
        this.anchorInfo = anchorInfo;
        // resId stays 0 and bitmap stays null when this constructor is used.
        this.resName = resName;
    }

    /**
     * 获取AnchorInfo
     *
     * @return AnchorInfo
     */
    public AnchorInfo getAnchorInfo() {
        return anchorInfo;
    }

    /**
     * 获取Bitmap
     *
     * @return Bitmap
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * 获取ResId
     *
     * @return ResId
     */
    public int getResId() {
        return resId;
    }

    /**
     * 获取ResName
     *
     * @return ResName
     */
    public String getResName() {
        return resName;
    }

    /**
     * 获取ResSize
     *
     * @return ResSize
     */
    public ResourceSize getResSize() {
        return resSize;
    }

    /**
     * 设置AnchorInfo
     */
    public void setAnchorInfo(AnchorInfo anchorInfo) {
        this.anchorInfo = anchorInfo;
    }

    /**
     * 设置Bitmap
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * 设置ResId
     */
    public void setResId(int resId) {
        this.resId = resId;
    }

    /**
     * 设置ResName
     */
    public void setResName(String resName) {
        this.resName = resName;
    }

    /**
     * 设置ResSize
     */
    public void setResSize(ResourceSize resSize) {
        this.resSize = resSize;
    }

    @NonNull
    @Override
    public String toString() {
        // The bitmap is left out of the text, so two instances that differ only in bitmap print
        // the same.
        return "MarkerResourceData{" + "resSize=" + resSize + ", anchorInfo=" + anchorInfo + ", resName='" + resName +
                '\'' + ", resId=" + resId + '}';
    }
}
