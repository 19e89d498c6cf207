/*
 * Keeps four string fields for one exam record, fixed at construction. The constructor rejects a
 * null for any of them through Kotlin's checkNotNullParameter before assigning. With final fields
 * and no setters, each getter returns a non-null string for the object's whole life.
 */
package com.elvatra.qiankun.model.mine.resp;

import kotlin.jvm.internal.Intrinsics;

/**
 * ADS上次考试结果
 *
 */
public final class AdsExamResultDTO {
    private final String examId;
    private final String status;
    private final String examTime;
    private final String examVersion;

    public AdsExamResultDTO(String examId, String status, String examTime, String examVersion) {
        Intrinsics.checkNotNullParameter(examId, "examId");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(examTime, "examTime");
        Intrinsics.checkNotNullParameter(examVersion, "examVersion");

        this.examId = examId;
        this.status = status;
        this.examTime = examTime;
        this.examVersion = examVersion;
    }

    public final String getExamId() {
        return examId;
    }

    public final String getExamTime() {
        return examTime;
    }

    public final String getExamVersion() {
        return examVersion;
    }

    public final String getStatus() {
        return status;
    }
}
