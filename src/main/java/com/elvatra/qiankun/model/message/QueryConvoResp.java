package com.elvatra.qiankun.model.message;

import app.core.ResultInfo2;

import java.util.ArrayList;
import java.util.List;

/**
 * The unread count response body is a bare JSON array of conversations (one per category), so the
 * result wrapper fields are fixed, as in QueryMessageResp.
 */
public final class QueryConvoResp extends ArrayList<ConvoInfo> implements ResultInfo2 {
    @Override
    public String getResultCode() {
        return "0";
    }

    @Override
    public String getResultHashCode() {
        return null;
    }

    @Override
    public String getResultMsg() {
        return "success";
    }

    @Override
    public List<ConvoInfo> getResultData() {
        return this;
    }
}
