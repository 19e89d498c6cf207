/*
 * Mutable pair of ints, a title and an image layout, exposed both as public fields and through
 * getters and setters; the constructor stores both as given without checks.
 */
package com.huawei.ads.embed;

/**
 * 标题图片信息
 *
 */
public class TitleImageInfo {
    /**
     * 标题
     */
    public int title;

    /**
     * 图层
     */
    public int imgLayout;

    public TitleImageInfo(int title, int imgLayout) {
        this.title = title;
        this.imgLayout = imgLayout;
    }

    public int getImgLayout() {
        return imgLayout;
    }

    public int getTitle() {
        return title;
    }

    public void setImgLayout(int imgLayout) {
        this.imgLayout = imgLayout;
    }

    public void setTitle(int title) {
        this.title = title;
    }
}
