/*
 * Holds one document's ID and version as a mutable pair of strings. The no-argument constructor
 * leaves both null; the two-argument constructor sets both at once.
 */
package com.huawei.hh.edm.common.bean.download;

import androidx.annotation.Keep;

/**
 * 文档单元。
 */
@Keep
public class HHEdmDoc {
    private String docId;

    private String docVersion;

    public HHEdmDoc() {
    }

    /**
     * Stores both values as given, with no null or format check.
     */
    public HHEdmDoc(String docId, String docVersion) {
        this.docId = docId;
        this.docVersion = docVersion;
    }

    public String getDocId() {
        return docId;
    }

    public String getDocVersion() {
        return docVersion;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocVersion(String docVersion) {
        this.docVersion = docVersion;
    }
}
