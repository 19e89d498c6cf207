package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AdsPageReportDto;

/**
 * Outcome of entering the parking function: why it could not start (none when it could), the text
 * shown for it, the parking map's name, whether the user is offered a jump to fix it, and the
 * access code the cloud sent.
 */
public class EntranceInitData {
    private final AdsPageReportDto.FailureReasonEnum failureReasonEnum;

    private final String initResultTitle;

    private final String mapName;

    private final boolean suggestJump;

    private final String entranceAccessType;

    /** Nothing to report. */
    public EntranceInitData() {
        this("", "", false);
    }

    public EntranceInitData(String initResultTitle, String mapName, boolean suggestJump) {
        this(null, initResultTitle, mapName, suggestJump, null);
    }

    public EntranceInitData(AdsPageReportDto.FailureReasonEnum failureReasonEnum, String initResultTitle,
            String mapName, boolean suggestJump) {
        this(failureReasonEnum, initResultTitle, mapName, suggestJump, null);
    }

    public EntranceInitData(AdsPageReportDto.FailureReasonEnum failureReasonEnum, String initResultTitle,
            String mapName, boolean suggestJump, String entranceAccessType) {
        this.failureReasonEnum = failureReasonEnum;
        this.initResultTitle = initResultTitle;
        this.mapName = mapName;
        this.suggestJump = suggestJump;
        this.entranceAccessType = entranceAccessType;
    }

    public AdsPageReportDto.FailureReasonEnum getFailureReasonEnum() {
        return failureReasonEnum;
    }

    public String getInitResultTitle() {
        return initResultTitle;
    }

    /** The title as the app's own entrance page shows it: the same text. */
    public String getInitResultTitleQK() {
        return initResultTitle;
    }

    public String getMapName() {
        return mapName;
    }

    public String getEntranceAccessType() {
        return entranceAccessType;
    }

    @NonNull
    @Override
    public String toString() {
        return "EntranceInitData{failureReason=" + failureReasonEnum + ", title=" + initResultTitle
                + ", mapName=" + mapName + ", suggestJump=" + suggestJump + ", accessType="
                + entranceAccessType + '}';
    }
}
