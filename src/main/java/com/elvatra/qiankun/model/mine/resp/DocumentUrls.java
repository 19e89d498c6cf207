/*
 * Holds a name, content and H5 URL string. Only getters exist, so nothing here assigns the fields.
 */
package com.elvatra.qiankun.model.mine.resp;

public final class DocumentUrls {
    private String content;
    private String h5Url;
    private String name;

    public final String getContent() {
        return this.content;
    }

    public final String getH5Url() {
        return this.h5Url;
    }

    public final String getName() {
        return this.name;
    }
}
