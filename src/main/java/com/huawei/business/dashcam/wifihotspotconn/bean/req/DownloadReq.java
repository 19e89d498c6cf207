/*
 * Request payload naming an action, a command id, an IP address and a trigger, with a list of
 * Download entries for the files to transfer. Each entry names a media, one of its files, a
 * transfer id and a port. Both classes are plain mutable holders with no checks on their values.
 */
package com.huawei.business.dashcam.wifihotspotconn.bean.req;

import java.util.List;

public class DownloadReq {
    private String action;
    private String commandId;
    private String ipAddr;
    private String trigger;
    private List<Download> content;

    /**
     * The content list is stored as given, not copied, so later changes to the caller's list show
     * up in the request.
     */
    public DownloadReq(String action, String commandId, String ipAddr, String trigger, List<Download> content) {
        this.action = action;
        this.commandId = commandId;
        this.ipAddr = ipAddr;
        this.trigger = trigger;
        this.content = content;
    }

    public String getAction() {
        return action;
    }

    public String getCommandId() {
        return commandId;
    }

    public List<Download> getContent() {
        return content;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public String getTrigger() {
        return trigger;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCommandId(String commandId) {
        this.commandId = commandId;
    }

    public void setContent(List<Download> content) {
        this.content = content;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    /**
     * One file to transfer; mediaId and fileId together pick the file, in the same way the
     * WiFiDownloadFile rows are keyed.
     */
    public static class Download {
        /**
         * 媒体ID
         */
        private String mediaId;
        /**
         * 文件ID
         */
        private String fileId;
        /**
         * 传输ID
         */
        private String transferId;
        /**
         * 端口
         */
        private int port;

        /**
         * Each entry has its own transferId and port, so files in one request can be sent over
         * different ports.
         */
        public Download(String mediaId, String fileId, String transferId, int port) {
            this.mediaId = mediaId;
            this.fileId = fileId;
            this.transferId = transferId;
            this.port = port;
        }

        public String getFileId() {
            return fileId;
        }

        public String getMediaId() {
            return mediaId;
        }

        public int getPort() {
            return port;
        }

        public String getTransferId() {
            return transferId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }

        public void setPort(int port) {
            this.port = port;
        }

        public void setTransferId(String transferId) {
            this.transferId = transferId;
        }
    }
}
