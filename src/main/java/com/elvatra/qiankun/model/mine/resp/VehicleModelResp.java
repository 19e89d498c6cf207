/*
 * Immutable vehicle model record holding a long id, model, brand and project codes and names, a
 * functions string, one image URL and a list of ImageUrls. All eight strings are required: the
 * constructor checks each with Kotlin's checkNotNullParameter before assigning any field, so a
 * null never yields a returned object. The list is the exception. It is stored unchecked and
 * uncopied, so getImageUrls may return null or a list its owner still changes.
 */
package com.elvatra.qiankun.model.mine.resp;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/* 车型列表返回信息 */
public final class VehicleModelResp {

    private final long id;
    private final String modelCode;
    private final String modelName;
    private final String functions;
    private final String imageUrl;
    private final String brandCode;
    private final String brandName;
    private final String projectCode;
    private final String projectName;
    private final List<ImageUrls> imageUrls;

    public VehicleModelResp(
            long id,
            String modelCode,
            String modelName,
            String functions,
            String imageUrl,
            String brandCode,
            String brandName,
            String projectCode,
            String projectName,
            List<ImageUrls> imageUrls) {
        // Checks run in parameter order, so when several strings are null, the exception names the
        // first null one in the order modelCode through projectName.
        Intrinsics.checkNotNullParameter(modelCode, "modelCode");
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        Intrinsics.checkNotNullParameter(functions, "functions");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(brandCode, "brandCode");
        Intrinsics.checkNotNullParameter(brandName, "brandName");
        Intrinsics.checkNotNullParameter(projectCode, "projectCode");
        Intrinsics.checkNotNullParameter(projectName, "projectName");

        // id is a primitive long and needs no check, and imageUrls is the only reference parameter
        // left unchecked.
        this.id = id;
        this.modelCode = modelCode;
        this.modelName = modelName;
        this.functions = functions;
        this.imageUrl = imageUrl;
        this.brandCode = brandCode;
        this.brandName = brandName;
        this.projectCode = projectCode;
        this.projectName = projectName;
        this.imageUrls = imageUrls;
    }

    public final String getBrandCode() {
        return brandCode;
    }

    public final String getBrandName() {
        return brandName;
    }

    public final String getFunctions() {
        return functions;
    }

    public final long getId() {
        return id;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final List<ImageUrls> getImageUrls() {
        return imageUrls;
    }

    public final String getModelCode() {
        return modelCode;
    }

    public final String getModelName() {
        return modelName;
    }

    public final String getProjectCode() {
        return projectCode;
    }

    public final String getProjectName() {
        return projectName;
    }
}
