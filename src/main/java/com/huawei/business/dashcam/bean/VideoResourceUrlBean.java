package com.huawei.business.dashcam.bean;

import java.io.Serializable;

/**
 * 行车记录视频资源地址: the answer to a video resource request; url is where the resource's archive
 * is downloaded from.
 */
public class VideoResourceUrlBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String url;

    public String getUrl() {
        return url;
    }
}
