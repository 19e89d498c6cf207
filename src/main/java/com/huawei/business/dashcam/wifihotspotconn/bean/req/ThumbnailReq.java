/*
 * Requests thumbnails for several media ids over one transfer id, IP address and port.
 */
package com.huawei.business.dashcam.wifihotspotconn.bean.req;

import java.util.List;

public class ThumbnailReq {
    private String transferId;
    private String ipAddr;
    private int port;
    private List<String> mediaIds;

    /**
     * The mediaIds list is kept by reference, so changes the caller makes to it later show up in
     * this request.
     */
    public ThumbnailReq(String transferId, String ipAddr, int port, List<String> mediaIds) {
        this.transferId = transferId;
        this.ipAddr = ipAddr;
        this.port = port;
        this.mediaIds = mediaIds;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public List<String> getMediaIds() {
        return mediaIds;
    }

    public int getPort() {
        return port;
    }

    public String getTransferId() {
        return transferId;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public void setMediaIds(List<String> mediaIds) {
        this.mediaIds = mediaIds;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }
}
