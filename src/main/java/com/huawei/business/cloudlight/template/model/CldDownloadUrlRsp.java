package com.huawei.business.cloudlight.template.model;

import java.io.Serializable;

/**
 * 云灯资源下载地址: the download url of a template, font or video resource.
 */
public class CldDownloadUrlRsp implements Serializable {
    private static final long serialVersionUID = 1L;
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
