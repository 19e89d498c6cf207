/*
 * Serializable wrapper around a list of VideoResourceBean items, each carrying a business type,
 * id, level, media file id, storage info and a thumbnail file id and URL. Both classes are plain
 * accessor holders with no validation.
 */
package com.huawei.business.dashcam.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <紧急视频资源列表>
 *
 */
public class VideoResourceListBean implements Serializable {
    /**
     * Versions the outer list class only; the nested class declares its own value, so the two are
     * checked separately on deserialization.
     */
    private static final long serialVersionUID = -4840215144516026812L;
    /**
     * 视频资源列表
     */
    private List<VideoResourceBean> items;

    /**
     * Returns the stored list reference as is, or null if setItems was never called.
     */
    public List<VideoResourceBean> getItems() {
        return items;
    }

    public void setItems(List<VideoResourceBean> items) {
        this.items = items;
    }

    /**
     * Static nested and Serializable: every element of the outer list must itself be serializable
     * for the outer object to serialize, and being static it holds no reference to an outer
     * instance.
     */
    public static class VideoResourceBean implements Serializable {
        private static final long serialVersionUID = -2174802452360932770L;
        /**
         * 驾驶模式
         */
        private int businessType;
        /**
         * 视频id
         */
        private String id;

        /**
         * 视频级别
         */
        private Integer level;

        /**
         * 资源文件id
         */
        private String mediaFileId;

        /**
         * 视频存储信息
         */
        private String mediaInfo;

        /**
         * 视频封面
         */
        private String thumbnailFileId;

        /**
         * 视频封面下载URL
         */
        private String thumbnailUrl;

        public int getBusinessType() {
            return businessType;
        }

        public String getId() {
            return id;
        }

        /**
         * level is a boxed Integer and returns null when unset, unlike businessType, whose int
         * reads 0.
         */
        public Integer getLevel() {
            return level;
        }

        public String getMediaFileId() {
            return mediaFileId;
        }

        public String getMediaInfo() {
            return mediaInfo;
        }

        public String getThumbnailFileId() {
            return thumbnailFileId;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public void setMediaFileId(String mediaFileId) {
            this.mediaFileId = mediaFileId;
        }

        public void setMediaInfo(String mediaInfo) {
            this.mediaInfo = mediaInfo;
        }

        public void setThumbnailFileId(String thumbnailFileId) {
            this.thumbnailFileId = thumbnailFileId;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }
    }
}
