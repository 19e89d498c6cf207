/*
 * Serializable, @Keep holder for the media items a picker returns. The list starts empty rather
 * than null, and setMediaList stores whatever list it is given, null included.
 */
package com.huawei.hh.imagepicker.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 媒体结果类
 */
@Keep
public class HHMediaResult implements Serializable {
    private static final long serialVersionUID = -403772187052802712L;

    private List<HHMediaItem> mediaList = new ArrayList<>();

    public List<HHMediaItem> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<HHMediaItem> mediaList) {
        this.mediaList = mediaList;
    }
}
