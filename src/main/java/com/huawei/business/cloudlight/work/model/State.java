/*
 * Lists the steps of making and applying a light show. Each step carries a next-message code and a
 * progress value for two apply versions. getNextPostWhat and getProgress pick the A66 values when
 * applyVersion is 0 and the other values otherwise. getByValue looks up a step by its ordinal.
 */
package com.huawei.business.cloudlight.work.model;

import java.util.Arrays;

public enum State {
    //['大模型灯光秀->APP通知车机状态'字段转换为ordinal]
    DRAFT(1000, 1000, 0, -1),
    GEN_THUMBNAIL(1001, 1001, 10, -1),
    UPLOAD_THUMBNAIL(1002, 1002, 15, -1),
    GEN_VIDEO(1003, 1003, 20, -1),
    UPLOAD_VIDEO(1004, 1006, 30, -1),
    GEN_PREVIEW_VIDEO(1005, -1, 40, -1),
    UPLOAD_PREVIEW_VIDEO(1006, -1, 50, -1),
    FINISH(1007, -1, 60, 10),
    SUBMIT(1008, 1008, 65, 20),

    //['APP通知车机应用状态'字段转换为ordinal]
    CMD(-1, -1, 70, 40),
    START(-1, -1, 80, 60),
    DOWNLOAD(-1, -1, 90, 80),
    APPLIED(1009, 1009, 100, 100);




    private final int nextPostWhat;
    private final int nextPostWhatA66;
    private final int progress;
    private final int progressA66;

    /**
     * The A66 value comes first in each pair. For example, UPLOAD_VIDEO(1004, 1006, 30, -1) gives
     * 1004 and 30 for version 0, but 1006 and -1 for any other version.
     */
    State(int nextPostWhatA66, int nextPostWhat, int progressA66, int progress) {
        this.nextPostWhatA66 = nextPostWhatA66;
        this.nextPostWhat = nextPostWhat;
        this.progressA66 = progressA66;
        this.progress = progress;
    }

    /**
     * Matches on the ordinal, not on any stored code, so 0 gives DRAFT and 12 gives APPLIED. Any
     * value outside 0 to 12 returns null.
     */
    public static State getByValue(int value) {
        return Arrays.stream(values())
                .filter(e -> e.ordinal() == value)
                .findFirst()
                .orElse(null);
    }

    /**
     * Only 0 selects the A66 value; any other version uses the second value. For example,
     * GEN_PREVIEW_VIDEO returns 1005 for version 0 and -1 otherwise.
     */
    public int getNextPostWhat(int applyVersion) {
        if (applyVersion == 0) {
            return nextPostWhatA66;
        } else {
            return nextPostWhat;
        }
    }

    public int getProgress(int applyVersion) {
        if (applyVersion == 0) {
            return progressA66;
        } else {
            return progress;
        }
    }
}
