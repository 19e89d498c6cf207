/*
 * Immutable request naming a brand code, which must be non-null, and an optional exam version.
 */
package com.elvatra.qiankun.model.mine.req;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QueryAdsExamResultReq {
    private final String brandCode;
    private final String examVersion;

    /**
     * Only bit 2 of i is read: when set, examVersion becomes null whatever was passed, so i = 2
     * keeps just the brand code. brandCode is always taken as given.
     */
    public QueryAdsExamResultReq(String brandCode, String examVersion, int i, DefaultConstructorMarker marker) {
        this(brandCode, (i & 2) != 0 ? null : examVersion);
    }

    public QueryAdsExamResultReq(String brandCode, String examVersion) {
        Intrinsics.checkNotNullParameter(brandCode, "brandCode");
        this.brandCode = brandCode;
        this.examVersion = examVersion;
    }

    public final String getBrandCode() {
        return this.brandCode;
    }

    public final String getExamVersion() {
        return this.examVersion;
    }
}
