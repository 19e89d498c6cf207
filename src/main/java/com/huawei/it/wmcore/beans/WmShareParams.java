/*
 * Describes a share request: a list of ShareRecord entries plus a selection mode and a preview
 * mode. Each record bundles title, description, utd, uri, label and content strings, all null
 * until set.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 分享需要的参数
 */
@Keep
public class WmShareParams {
    /**
     * Null until setShareData is called, and getShareData does not substitute an empty list. The
     * list is stored by reference, so later changes the caller makes to it show through
     * getShareData.
     */
    private ArrayList<ShareRecord> shareData;//分享的内容
    /**
     * selectionMode defaults to "single" and previewMode to "thumbnail". Their setters accept any
     * string, including null.
     */
    private String selectionMode = "single";//选中的模式
    private String previewMode = "thumbnail";//图片视频预览方式

    public String getPreviewMode() {
        return previewMode;
    }

    public String getSelectionMode() {
        return selectionMode;
    }

    public ArrayList<ShareRecord> getShareData() {
        return shareData;
    }

    public void setPreviewMode(String previewMode) {
        this.previewMode = previewMode;
    }

    public void setSelectionMode(String selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void setShareData(ArrayList<ShareRecord> shareData) {
        this.shareData = shareData;
    }

    /**
     * Declared as a static nested class, so records can be created without an enclosing
     * WmShareParams instance.
     */
    @Keep
    public static class ShareRecord {
        private String title;
        private String description;
        private String utd;
        private String uri;
        private String label;
        private String content;

        public String getContent() {
            return content;
        }

        public String getDescription() {
            return description;
        }

        public String getLabel() {
            return label;
        }

        public String getTitle() {
            return title;
        }

        public String getUri() {
            return uri;
        }

        public String getUtd() {
            return utd;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public void setUtd(String utd) {
            this.utd = utd;
        }
    }
}
