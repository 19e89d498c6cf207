/*
 * Carries what binding one media list entry needs: the item, its position, and whether it passes
 * the size check and the file type check. The constructor sets all four values, and they are only
 * exposed through getters after that.
 */
package com.huawei.hh.imagepicker.model;

/**
 * 创建设置的类
 */
public class HHBindItemLstOptions {
    private HHMediaItem mediaItem;
    private int position;
    private boolean isSupportSize;
    private boolean isSupportFileType;

    /**
     * HHBindItemLstOptionsConstructor
     *
     * @param mediaItem mediaItem
     * @param position position
     * @param isSupportSize isSupportSize
     * @param isSupportFileType isSupportFileType
     */
    public HHBindItemLstOptions(HHMediaItem mediaItem, int position, boolean isSupportSize, boolean isSupportFileType) {
        this.mediaItem = mediaItem;
        this.position = position;
        this.isSupportSize = isSupportSize;
        this.isSupportFileType = isSupportFileType;
    }

    public HHMediaItem getMediaItem() {
        return mediaItem;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSupportFileType() {
        return isSupportFileType;
    }

    public boolean isSupportSize() {
        return isSupportSize;
    }
}
