package com.huawei.business.cloudlight.work.model;

import java.util.Map;

/**
 * Reply to an upload URL request: the id of the file to be uploaded and how to upload it (URL,
 * HTTP method and headers to send).
 */
public class GenUploadUrlRsp {
    private String fileId;

    private String url;

    private String method;

    private Map<String, String> headers;

    public String getFileId() {
        return fileId;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
