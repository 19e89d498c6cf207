/*
 * Describes a preview request: an array of files, the index of the one to show, whether the save
 * menu appears, and where saved files go. showmenu defaults to true and each file's type defaults
 * to "image". sources and savePath stay null until set.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

/**
 * 媒体预览时，所需要传递的参数.
 */
@Keep
public class WmPreviewMediaParams {
    private PreviewMediaFileInfo[] sources;//文件信息
    private boolean showmenu = true;//是否显示保存
    /**
     * Defaults to 0, the first entry. Nothing keeps it inside the bounds of sources, so with three
     * sources an index of 3 is stored as given.
     */
    private int current;//要预览文件的下标
    private String savePath;//保存文件的路径

    public int getCurrent() {
        return current;
    }

    public String getSavePath() {
        return savePath;
    }

    public PreviewMediaFileInfo[] getSources() {
        return sources;
    }

    public boolean isShowmenu() {
        return showmenu;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setShowmenu(boolean showmenu) {
        this.showmenu = showmenu;
    }

    public void setSources(PreviewMediaFileInfo[] sources) {
        this.sources = sources;
    }

    @Keep
    public static class PreviewMediaFileInfo {
        private String poster;
        /**
         * getType returns "image" for an entry whose type was never set. setType(null) replaces
         * that default with null.
         */
        private String type = "image";
        private String url;

        public String getPoster() {
            return poster;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
