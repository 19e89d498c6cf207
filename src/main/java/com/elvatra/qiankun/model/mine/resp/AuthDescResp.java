package com.elvatra.qiankun.model.mine.resp;

import java.util.List;

/**
 * Wraps a list of DocumentUrls, with a getter only and no setter.
 */
public final class AuthDescResp {
    private List<DocumentUrls> documentUrls;

    public final List<DocumentUrls> getDocumentUrls() {
        return this.documentUrls;
    }
}
