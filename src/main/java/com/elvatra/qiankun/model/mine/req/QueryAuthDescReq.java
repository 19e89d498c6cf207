package com.elvatra.qiankun.model.mine.req;

import app.core.a70;

public final class QueryAuthDescReq {
    private final String brandCode;
    private final String modelCode;
    private final String projectCode;

    /**
     * All three codes are required non-null; the argument order is brand, project, model, unlike
     * the field order.
     */
    public QueryAuthDescReq(String brandCode, String projectCode, String modelCode) {
        a70.i(brandCode, "brandCode");
        a70.i(projectCode, "projectCode");
        a70.i(modelCode, "modelCode");
        this.brandCode = brandCode;
        this.projectCode = projectCode;
        this.modelCode = modelCode;
    }

    public final String getBrandCode() {
        return this.brandCode;
    }

    public final String getModelCode() {
        return this.modelCode;
    }

    public final String getProjectCode() {
        return this.projectCode;
    }
}
