/*
 * Holds thumbnail results for one transfer: a transfer ID and a list of nested Thumbnail entries,
 * each pairing a media ID with thumbnail data held as a string. Unlike every other response bean
 * in this package it does not extend BaseResp, so it has no action or result code.
 * OnDataChannelListener.onThumbnailLoadFinished takes it as its argument.
 */
package com.huawei.business.dashcam.wifihotspotconn.bean.resp;

import java.util.List;

/**
 * 下发缩略图完成的数据
 *
 */
public class ThumbnailDetailResp {
    /**
     * 对应mediaId的缩略图
     */
    private List<Thumbnail> thumbnails;

    /**
     * 传输ID
     */
    private String transferId;

    public List<Thumbnail> getThumbnails() {
        return thumbnails;
    }

    public String getTransferId() {
        return transferId;
    }

    public void setThumbnails(List<Thumbnail> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    public static class Thumbnail {
        /**
         * 媒体文件ID
         */
        private String mediaId;

        /**
         * 缩略图数据
         */
        private String thumbnail;

        public String getMediaId() {
            return mediaId;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }
}
