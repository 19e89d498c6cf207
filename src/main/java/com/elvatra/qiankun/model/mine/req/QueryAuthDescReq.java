/*
 * Immutable request identifying a brand, project and model by code. All three are checked non-null
 * in the constructor, and with final fields and no setters they stay fixed afterwards.
 */
package com.elvatra.qiankun.model.mine.req;

import kotlin.jvm.internal.Intrinsics;

public final class QueryAuthDescReq {
    private final String brandCode;
    private final String modelCode;
    private final String projectCode;

    /**
     * Parameter order is brand, project, model, unlike the field order, so positional callers must
     * follow this signature.
     */
    public QueryAuthDescReq(String brandCode, String projectCode, String modelCode) {
        Intrinsics.checkNotNullParameter(brandCode, "brandCode");
        Intrinsics.checkNotNullParameter(projectCode, "projectCode");
        Intrinsics.checkNotNullParameter(modelCode, "modelCode");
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
