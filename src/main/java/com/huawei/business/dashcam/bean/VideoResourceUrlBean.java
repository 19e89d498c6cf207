package com.huawei.business.dashcam.bean;

import java.io.Serializable;

/**
 * 行车记录视频资源地址: the answer to a video resource request. Its callers hand it on without reading or setting a field.
 */
public class VideoResourceUrlBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
