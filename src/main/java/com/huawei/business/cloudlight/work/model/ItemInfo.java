/*
 * Describes one saved light-show item for display and for passing between Android components. It
 * can be filled from a database ItemEntity or rebuilt from a Parcel. The Parcel constructor and
 * writeToParcel must read and write the same eight fields in the same order, and Android rebuilds
 * instances through CREATOR.
 */
package com.huawei.business.cloudlight.work.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.huawei.business.basebiz.database.entry.cloudlight.ItemEntity;

public class ItemInfo implements Parcelable {
    private long itemId;
    private String name;
    /**
     * The ItemEntity constructor does not fill this field, so it stays 0 unless setCreateTime is
     * called. It still travels through the Parcel.
     */
    private long createTime;
    private int applyState;
    private String templateId;
    private String thumbnailFileId;
    private int mode;

    private long videoVersion;

    public ItemInfo() {
    }

    /**
     * Copies every field from the entity except createTime. The entity must not be null, since
     * each field is read from it directly.
     */
    public ItemInfo(@NonNull ItemEntity itemEntity) {
        itemId = itemEntity.getItemId();
        name = itemEntity.getItemName();
        videoVersion = itemEntity.getVideoVersion();
        applyState = itemEntity.getApplyState();
        templateId = itemEntity.getTemplateId();
        thumbnailFileId = itemEntity.getThumbnailFileId();
        mode = itemEntity.getMode();
    }

    /**
     * The order must match writeToParcel exactly: itemId, name, createTime, applyState,
     * templateId, thumbnailFileId, mode, videoVersion. A mismatch shifts every later read.
     */
    public ItemInfo(Parcel in) {
        itemId = in.readLong();
        name = in.readString();
        createTime = in.readLong();
        applyState = in.readInt();
        templateId = in.readString();
        thumbnailFileId = in.readString();
        mode = in.readInt();
        videoVersion = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getApplyState() {
        return applyState;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getItemId() {
        return itemId;
    }

    public int getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getThumbnailFileId() {
        return thumbnailFileId;
    }

    public long getVideoVersion() {
        return videoVersion;
    }

    public void setApplyState(int applyState) {
        this.applyState = applyState;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setThumbnailFileId(String thumbnailFileId) {
        this.thumbnailFileId = thumbnailFileId;
    }

    public void setVideoVersion(long videoVersion) {
        this.videoVersion = videoVersion;
    }

    /**
     * Every field is a primitive or a String, written without type tags, so the reader must make
     * the matching readLong, readString or readInt call at each position.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(itemId);
        dest.writeString(name);
        dest.writeLong(createTime);
        dest.writeInt(applyState);
        dest.writeString(templateId);
        dest.writeString(thumbnailFileId);
        dest.writeInt(mode);
        dest.writeLong(videoVersion);
    }

    /**
     * Android finds this field by name when rebuilding ItemInfo objects, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<ItemInfo> CREATOR = new Creator<ItemInfo>() {
        @Override
        public ItemInfo createFromParcel(Parcel in) {
            return new ItemInfo(in);
        }

        @Override
        public ItemInfo[] newArray(int size) {
            return new ItemInfo[size];
        }
    };
}
