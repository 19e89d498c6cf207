package com.huawei.hh.imagepreview.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What to preview: the image URLs, the page to open first, and whether a download menu saves
 * images under savePath. Sent to HHImagePreviewActivity as the "image_preview_options" extra.
 */
public class HHImagePreviewOption implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<String> list;
    private int position;
    private boolean needDownload;
    private String savePath;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isNeedDownload() {
        return needDownload;
    }

    public void setNeedDownload(boolean needDownload) {
        this.needDownload = needDownload;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }
}
