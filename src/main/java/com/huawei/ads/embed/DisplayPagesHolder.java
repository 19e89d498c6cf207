/*
 * Holds the resource ids of pages or components to display; it currently hands out one shared,
 * zero-length array.
 */
package com.huawei.ads.embed;

/**
 * 要展示的页面或组件的资源id
 *
 */
public class DisplayPagesHolder {
    private static final int[] VPD_ANIMATE_RES_IDS = new int[0];

    /**
     * 以数组形式返回vp画面组件
     *
     * @return 包含所有VP画面组件的数组
     *
     */
    public static int[] getToDisplayPages() {
        return VPD_ANIMATE_RES_IDS;
    }
}
