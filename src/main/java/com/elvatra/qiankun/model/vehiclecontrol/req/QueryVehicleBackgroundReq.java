/*
 * Request body for the background lookup, holding brand, project and model codes. All three must
 * be non-null. ModelResourceService sends it as the body of the query-by-model-code POST, and its
 * setters allow the codes to change after construction.
 */
package com.elvatra.qiankun.model.vehiclecontrol.req;

import kotlin.jvm.internal.Intrinsics;

public final class QueryVehicleBackgroundReq {

    private String brandCode;

    private String projectCode;

    private String modelCode;

    public QueryVehicleBackgroundReq(String brandCode, String projectCode, String modelCode) {
        // Intrinsics.checkNotNullParameter rejects a null code, so the object can never hold one.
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

    public final void setBrandCode(String brandCode) {
        // The setters keep the constructor's rule: a null argument throws, and the error names
        // Kotlin's generic setter parameter rather than the field.
        Intrinsics.checkNotNullParameter(brandCode, "<set-?>");
        this.brandCode = brandCode;
    }

    public final void setModelCode(String modelCode) {
        Intrinsics.checkNotNullParameter(modelCode, "<set-?>");
        this.modelCode = modelCode;
    }

    public final void setProjectCode(String projectCode) {
        Intrinsics.checkNotNullParameter(projectCode, "<set-?>");
        this.projectCode = projectCode;
    }
}
