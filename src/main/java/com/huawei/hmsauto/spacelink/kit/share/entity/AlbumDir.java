/*
 * Holds one media folder: its name, cover image path, item count and the MediaEntity items inside
 * it. It is Serializable, as is MediaEntity.
 */
package com.huawei.hmsauto.spacelink.kit.share.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlbumDir implements Serializable {
    private String name;                              // Name of the file directory
    private String coverPath;                         // File directory's displayed image
    private int count;                                // Number of media items in the file directory
    private List<MediaEntity> mediaList = new ArrayList<>();  // Store the MediaEntity in the file directory

    /**
     * The media list starts empty, and count is kept as given rather than taken from the list
     * size, so the two can differ unless callers keep them in step.
     */
    public AlbumDir(String name, String coverPath, int count) {
        this.name = name;
        this.coverPath = coverPath;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public String getCoverPath() {
        return coverPath;
    }

    /**
     * Returns the held list itself, so items added to it belong to this folder.
     */
    public List<MediaEntity> getMediaList() {
        return mediaList;
    }

    public String getName() {
        return name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setMediaList(List<MediaEntity> mediaList) {
        this.mediaList = mediaList;
    }

    public void setName(String name) {
        this.name = name;
    }
}
