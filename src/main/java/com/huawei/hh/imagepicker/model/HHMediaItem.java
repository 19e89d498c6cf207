/*
 * Holds what the picker knows of one image or video: name, path and URI, thumbnail, MIME type,
 * byte size, pixel size, add time, duration and type, and whether it is selected. The URI is
 * stored as text and parsed again on each getUri call, so the whole item serializes. Identity
 * rests on the path alone, and HHLuBan rewrites path, size and dimensions in place after
 * compression.
 */
package com.huawei.hh.imagepicker.model;

import android.net.Uri;

import java.io.Serializable;
import java.util.Objects;

/**
 * One image or video of the picker (type 0 image, 1 video), passed between the picker screens in
 * intents; two items are the same media when their paths are equal.
 */
public class HHMediaItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;

    private String path;

    /** Kept as text so that the item stays serializable. */
    private String uri;

    private String thumbnail;

    private String mimeType;

    private long size;

    private int width;

    private int height;

    private long addTime;

    private long duration;

    private int type;

    private boolean selected;

    /**
     * The selection state before the latest setSelected call; false until setSelected first runs.
     */
    private boolean preStateIsSelected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Each call parses a new Uri from the stored text; a null stays null.
     */
    public Uri getUri() {
        return uri == null ? null : Uri.parse(uri);
    }

    public void setUri(Uri uri) {
        this.uri = uri == null ? null : uri.toString();
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Marks the item selected; the state it had before is kept for {@link #isPreStateIsSelected}.
     *
     * @param selected selected
     */
    public void setSelected(boolean selected) {
        // The old value must be saved before it is overwritten. Example: an item at false gets
        // setSelected(true), giving pre false and selected true; a second setSelected(true) gives
        // pre true and selected true.
        this.preStateIsSelected = this.selected;
        this.selected = selected;
    }

    public boolean isPreStateIsSelected() {
        return preStateIsSelected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also accepts subclasses, which then compare by path as well.
        if (!(other instanceof HHMediaItem)) {
            return false;
        }
        // Only the path counts. Two items with equal paths are equal even when their other fields
        // differ, and two items without a path are equal to each other.
        return Objects.equals(path, ((HHMediaItem) other).path);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so items work as keys in sets and
        // maps; a null path hashes to 0.
        return Objects.hashCode(path);
    }
}
