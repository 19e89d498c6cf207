/*
 * Holds the document identity the EDM server sends back: id, name, relative path, version and
 * server name. Fields are matched to JSON by name, so renaming one changes parsing; @Keep stops
 * code shrinking from removing or renaming the class.
 */
package com.huawei.hh.edm.common.bean;

import androidx.annotation.Keep;

/**
 * The document fields that the EDM server returns for a stored document; Gson fills them, null
 * until then.
 */
@Keep
public class HHEdmBaseResult {
    private String docId;

    private String docName;

    /**
     * Has a getter but no setter here, so only parsing fills it.
     */
    private String docRelativePath;

    private String version;

    private String serverName;

    public String getDocId() {
        return docId;
    }

    public String getDocName() {
        return docName;
    }

    public String getDocRelativePath() {
        return docRelativePath;
    }

    public String getVersion() {
        return version;
    }

    public String getServerName() {
        return serverName;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
