/*
 * Describes one local image or video: its path, a numeric media type, a selection flag, a
 * duration, and added and modified timestamps. isImage and isVideo test the type.
 */
package com.huawei.hmsauto.spacelink.kit.share.entity;

import java.io.Serializable;

/**
 * 本地图片及视频的实体类
 *
 */
public class MediaEntity implements Serializable {
    private String path;                        // 图片及视频的路径
    private int mediaType;                      //图片或者视频的类型，1为图片，2为视频
    private boolean isSelected;                 // 该图片及视频是否被选中
    private long duration;                      // 视频时长，图片为0
    private long dateAdded;                     // 图片或者视频的添加时间
    private long dateModified;                  // 图片或者视频修改时间

    /**
     * New entries start unselected with zero duration; dateAdded and dateModified stay 0 until
     * their setters are called.
     */
    public MediaEntity(String path, int mediaType) {
        this.path = path;
        this.mediaType = mediaType;
        this.isSelected = false;
        this.duration = 0;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public long getDateModified() {
        return dateModified;
    }

    public long getDuration() {
        return duration;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getPath() {
        return path;
    }

    /**
     * Any mediaType other than 1 or 2, such as 0 or 3, makes both isImage and isVideo return
     * false.
     */
    public boolean isImage() {
        return mediaType == 1;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isVideo() {
        return mediaType == 2;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Changing the type does not reset duration, so an entry that was a video keeps its length.
     */
    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
