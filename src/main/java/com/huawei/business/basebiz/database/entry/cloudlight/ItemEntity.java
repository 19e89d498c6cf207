/*
 * Defines a Room row for the cloud_light_items table, together with two nested value types that
 * are carried inside it. The outer entity holds flat columns for identifiers, file ids and paths,
 * state values and times, plus two nullable object columns: one for submission data and one for
 * text-edit settings. Callers reach those two objects through getters that build an empty instance
 * on first access, so nested values can be set without a null check. The setters can still put
 * null back. AnimationType is the set of values the edit settings use for their text animation.
 */
package com.huawei.business.basebiz.database.entry.cloudlight;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.HashMap;
import java.util.Map;

@Entity(tableName = "cloud_light_items")
public class ItemEntity {

    /**
     * With autoGenerate, Room treats an itemId of 0 as unset on insert and assigns a new key. A
     * new ItemEntity left at the default 0 therefore gets a fresh id, while a nonzero id is
     * written as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo
    private long itemId;

    @ColumnInfo
    private int applyState;

    @ColumnInfo
    private long videoVersion;

    @ColumnInfo
    private int videoType;

    @ColumnInfo
    private int mode;

    @ColumnInfo
    private String templateId;

    @ColumnInfo
    private String videoFilePath;

    @ColumnInfo
    private String videoFileId;

    @ColumnInfo
    private String previewVideoFileId;

    @ColumnInfo
    private String previewVideoFilePath;

    @ColumnInfo
    private String thumbnailFileId;

    @ColumnInfo
    private String zipFilePath;

    @ColumnInfo
    private String itemName;

    @ColumnInfo
    private long createTime;

    @ColumnInfo
    private String userId;

    @ColumnInfo
    private String resourceId;

    @ColumnInfo
    private long vehicleId;

    /**
     * Left null by construction; getSubmitInfo swaps a null here for an empty SubmitInfo on its
     * first call.
     */
    @Nullable
    @ColumnInfo
    private SubmitInfo submitInfo;

    /**
     * Left null by construction; getEditInfo swaps a null here for an empty EditInfo on its first
     * call.
     */
    @Nullable
    @ColumnInfo
    private EditInfo editInfo;

    /**
     * Text animation styles held in EditInfo.animationType. A fresh EditInfo holds null there
     * rather than NONE, so a reader sees null, not NONE, until a value is set.
     */
    public enum AnimationType {
        /**
         * 动画关闭
         */
        NONE,

        /**
         * 弹幕飞行效果
         */
        BARRAGE_SCROLL,

        /**
         * 文字震动效果
         */
        SHAKE,

        /**
         * 波浪浮动效果
         */
        WAVE,

        /**
         * 文字闪烁/故障风格
         */
        GLITCH_FLASH,
    }

    /**
     * Text overlay settings for an item. Every field starts at its Java default (null, 0 or 0.0),
     * and nothing here checks ranges, so any value a caller sets is kept as is.
     */
    public static class EditInfo {
        private String editText;

        private String fontType;

        private float fontSize;

        private int rotationAngle;

        /**
         * Kept by reference: setPosition does not copy the array and getPosition returns that same
         * array, so changing an element through either side changes this object.
         */
        private int[] position;


        private AnimationType animationType;

        private double animationDuration;

        /**
         * Boxed Integer so that an unset start or end time stays null, which is distinct from a
         * timestamp of 0.
         */
        private Integer customizedTextStartTs;

        private Integer customizedTextEndTs;

        public String getFontType() {
            return fontType;
        }

        public AnimationType getAnimationType() {
            return animationType;
        }

        public double getAnimationDuration() {
            return animationDuration;
        }

        public float getFontSize() {
            return fontSize;
        }

        public int getRotationAngle() {
            return rotationAngle;
        }

        public int[] getPosition() {
            return position;
        }

        public String getEditText() {
            return editText;
        }

        public Integer getCustomizedTextEndTs() {
            return customizedTextEndTs;
        }

        public Integer getCustomizedTextStartTs() {
            return customizedTextStartTs;
        }

        public void setAnimationType(AnimationType animationType) {
            this.animationType = animationType;
        }

        public void setPosition(int[] position) {
            this.position = position;
        }

        public void setAnimationDuration(double animationDuration) {
            this.animationDuration = animationDuration;
        }

        public void setCustomizedTextEndTs(Integer customizedTextEndTs) {
            this.customizedTextEndTs = customizedTextEndTs;
        }

        public void setCustomizedTextStartTs(Integer customizedTextStartTs) {
            this.customizedTextStartTs = customizedTextStartTs;
        }

        public void setEditText(String editText) {
            this.editText = editText;
        }

        public void setFontSize(float fontSize) {
            this.fontSize = fontSize;
        }

        public void setFontType(String fontType) {
            this.fontType = fontType;
        }

        public void setRotationAngle(int rotationAngle) {
            this.rotationAngle = rotationAngle;
        }
    }

    /**
     * Request details for submitting the item, plus the file ids and time values of its video,
     * preview video and thumbnail. These three file ids are separate from the outer entity's
     * fields of the same names, and nothing here copies one into the other.
     */
    public static class SubmitInfo {
        private String url;
        private String method;
        /**
         * Starts as an empty map so getHeaders returns a usable map on a new object. setHeaders
         * replaces the map itself, so passing null makes getHeaders return null.
         */
        private Map<String, String> headers = new HashMap<>();
        private long videoTime;
        private String videoFileId;
        private long previewVideoTime;
        private String previewVideoFileId;
        private long thumbnailTime;
        private String thumbnailFileId;

        /**
         * Returns the live map, so entries a caller puts into it become part of this SubmitInfo.
         */
        public Map<String, String> getHeaders() {
            return headers;
        }

        public String getPreviewVideoFileId() {
            return previewVideoFileId;
        }

        public long getPreviewVideoTime() {
            return previewVideoTime;
        }

        public String getMethod() {
            return method;
        }

        public String getThumbnailFileId() {
            return thumbnailFileId;
        }

        public long getThumbnailTime() {
            return thumbnailTime;
        }

        public String getUrl() {
            return url;
        }

        public String getVideoFileId() {
            return videoFileId;
        }

        public long getVideoTime() {
            return videoTime;
        }

        public void setHeaders(Map<String, String> headers) {
            this.headers = headers;
        }

        public void setPreviewVideoFileId(String previewVideoFileId) {
            this.previewVideoFileId = previewVideoFileId;
        }

        public void setPreviewVideoTime(long previewVideoTime) {
            this.previewVideoTime = previewVideoTime;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public void setThumbnailFileId(String thumbnailFileId) {
            this.thumbnailFileId = thumbnailFileId;
        }

        public void setThumbnailTime(long thumbnailTime) {
            this.thumbnailTime = thumbnailTime;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideoFileId(String videoFileId) {
            this.videoFileId = videoFileId;
        }

        public void setVideoTime(long videoTime) {
            this.videoTime = videoTime;
        }
    }

    public int getApplyState() {
        return this.applyState;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    /**
     * Creates and keeps an empty EditInfo when the field is null, so the result is never null and
     * changes made to it stay on this entity. The call itself turns a null field into an empty,
     * non-null object, and any later write of this entity sees that object.
     */
    public @NonNull EditInfo getEditInfo() {
        if (this.editInfo == null) {
            this.editInfo = new EditInfo();
        }
        return editInfo;
    }

    public long getItemId() {
        return this.itemId;
    }

    public String getItemName() {
        return this.itemName;
    }

    public int getMode() {
        return this.mode;
    }

    public String getPreviewVideoFileId() {
        return this.previewVideoFileId;
    }

    public String getPreviewVideoFilePath() {
        return this.previewVideoFilePath;
    }

    public String getResourceId() {
        return this.resourceId;
    }

    /**
     * Same lazy creation as getEditInfo: the first call on a null field stores a new SubmitInfo
     * whose header map starts empty. Every later call returns that same instance until
     * setSubmitInfo replaces it.
     */
    public @NonNull SubmitInfo getSubmitInfo() {
        if (this.submitInfo == null) {
            this.submitInfo = new SubmitInfo();
        }
        return submitInfo;
    }

    public String getTemplateId() {
        return this.templateId;
    }

    public String getThumbnailFileId() {
        return this.thumbnailFileId;
    }

    public String getUserId() {
        return this.userId;
    }

    public long getVehicleId() {
        return this.vehicleId;
    }

    public String getVideoFileId() {
        return this.videoFileId;
    }

    public String getVideoFilePath() {
        return this.videoFilePath;
    }

    public int getVideoType() {
        return this.videoType;
    }

    public long getVideoVersion() {
        return this.videoVersion;
    }

    public String getZipFilePath() {
        return this.zipFilePath;
    }

    public void setApplyState(int applyState) {
        this.applyState = applyState;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Accepts null; the next getEditInfo then creates a fresh empty EditInfo instead of returning
     * null.
     */
    public void setEditInfo(@Nullable EditInfo editInfo) {
        this.editInfo = editInfo;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPreviewVideoFileId(String previewVideoFileId) {
        this.previewVideoFileId = previewVideoFileId;
    }

    public void setPreviewVideoFilePath(String previewVideoFilePath) {
        this.previewVideoFilePath = previewVideoFilePath;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Accepts null; the next getSubmitInfo then builds a new SubmitInfo with an empty header map.
     */
    public void setSubmitInfo(@Nullable SubmitInfo submitInfo) {
        this.submitInfo = submitInfo;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setThumbnailFileId(String thumbnailFileId) {
        this.thumbnailFileId = thumbnailFileId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVideoFileId(String videoFileId) {
        this.videoFileId = videoFileId;
    }

    public void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setVideoVersion(long videoVersion) {
        this.videoVersion = videoVersion;
    }

    public void setZipFilePath(String zipFilePath) {
        this.zipFilePath = zipFilePath;
    }
}
