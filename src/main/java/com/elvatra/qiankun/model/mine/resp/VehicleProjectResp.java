/*
 * Immutable vehicle project record of seven strings: an id, project code and name, an image URL, a
 * brand code, and creation and last-update times. Unlike VehicleModelResp, the id here is a
 * String. The two times are plain strings that nothing in this class parses. With final fields and
 * no setters, the object cannot change after construction.
 */
package com.elvatra.qiankun.model.mine.resp;

import kotlin.jvm.internal.Intrinsics;

/* 车辆项目返回信息 */
public final class VehicleProjectResp {
    private final String id;

    private final String projectCode;
    private final String projectName;
    private final String imageUrl;
    private final String brandCode;

    private final String createdAt;
    private final String lastUpdatedAt;

    public VehicleProjectResp(
            String id,
            String projectCode,
            String projectName,
            String imageUrl,
            String brandCode,
            String createdAt,
            String lastUpdatedAt) {
        // All seven parameters are checked in order with Kotlin's checkNotNullParameter before any
        // field is set. The first null one makes the constructor throw, so each getter on a built
        // object returns a non-null string.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(projectCode, "projectCode");
        Intrinsics.checkNotNullParameter(projectName, "projectName");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(brandCode, "brandCode");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(lastUpdatedAt, "lastUpdatedAt");
        this.id = id;
        this.projectCode = projectCode;
        this.projectName = projectName;
        this.imageUrl = imageUrl;
        this.brandCode = brandCode;
        this.createdAt = createdAt;
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public final String getBrandCode() {
        return brandCode;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final String getId() {
        return id;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public final String getProjectCode() {
        return projectCode;
    }

    public final String getProjectName() {
        return projectName;
    }
}
