/*
 * Describes one light-show template and lets Android components pass it to each other as a
 * Parcelable. JSON mapping uses the no-argument constructor, and the key id fills templateId. The
 * Parcel constructor and writeToParcel are a pair that must read and write the same nine fields in
 * the same order. Android uses CREATOR to rebuild instances from a Parcel.
 */
package com.huawei.business.cloudlight.template.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class TemplateInfo implements Parcelable {
    /**
     * Boxed so that an absent value stays null. These two fields and videoType are sent with
     * writeValue and readValue, which can carry null.
     */
    private Integer customizedTextEndTs;
    private Integer customizedTextStartTs;

    private String desc;

    private int duration;

    private String name;

    /**
     * Filled from the JSON key id rather than templateId, so renaming this field does not change
     * the wire format.
     */
    @SerializedName("id")
    private String templateId;

    private String thumbnailFileId;

    private String videoFileId;

    private Integer videoType;

    public TemplateInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A new field must go at the same
     * position in both methods, or every later field is read from the wrong bytes.
     */
    public TemplateInfo(Parcel in) {
        templateId = in.readString();
        name = in.readString();
        desc = in.readString();
        duration = in.readInt();
        thumbnailFileId = in.readString();
        videoFileId = in.readString();
        // readValue restores the boxed Integer that writeValue wrote, including null.
        videoType = (Integer) in.readValue(Integer.class.getClassLoader());
        customizedTextStartTs = (Integer) in.readValue(Integer.class.getClassLoader());
        customizedTextEndTs = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public Integer getCustomizedTextEndTs() {
        return customizedTextEndTs;
    }

    public Integer getCustomizedTextStartTs() {
        return customizedTextStartTs;
    }

    public String getDesc() {
        return desc;
    }

    public int getDuration() {
        return duration;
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

    public String getVideoFileId() {
        return videoFileId;
    }

    public Integer getVideoType() {
        return videoType;
    }

    public void setCustomizedTextEndTs(Integer customizedTextEndTs) {
        this.customizedTextEndTs = customizedTextEndTs;
    }

    public void setCustomizedTextStartTs(Integer customizedTextStartTs) {
        this.customizedTextStartTs = customizedTextStartTs;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDuration(int duration) {
        this.duration = duration;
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

    public void setVideoFileId(String videoFileId) {
        this.videoFileId = videoFileId;
    }

    public void setVideoType(Integer videoType) {
        this.videoType = videoType;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(templateId);
        dest.writeString(name);
        dest.writeString(desc);
        // duration is primitive and uses writeInt. The three Integer fields below use writeValue,
        // which also writes a type tag and allows null.
        dest.writeInt(duration);
        dest.writeString(thumbnailFileId);
        dest.writeString(videoFileId);
        dest.writeValue(videoType);
        dest.writeValue(customizedTextStartTs);
        dest.writeValue(customizedTextEndTs);
    }

    /**
     * Android finds this field by name to rebuild instances and arrays from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<TemplateInfo> CREATOR = new Creator<TemplateInfo>() {
        @Override
        public TemplateInfo createFromParcel(Parcel in) {
            return new TemplateInfo(in);
        }

        @Override
        public TemplateInfo[] newArray(int size) {
            return new TemplateInfo[size];
        }
    };
}
