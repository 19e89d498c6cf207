/*
 * Immutable request body holding an event id, trigger cause and trigger scene. It has no getters,
 * so its values are only reachable by serializing it with Gson under the names eventId,
 * triggerCause and triggerScene.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Message Event 请求参数
 *
 */
public class UAvpMsgRecordReq {
    @SerializedName("eventId")
    private final long mEventId;
    @SerializedName("triggerCause")
    private final int mTriggerCause;
    @SerializedName("triggerScene")
    private final String mTriggerScene;

    /**
     * triggerScene may be null. With Gson's default settings a null field is left out of the
     * output JSON.
     */
    public UAvpMsgRecordReq(long eventId, int triggerCause, String triggerScene) {
        this.mEventId = eventId;
        this.mTriggerCause = triggerCause;
        this.mTriggerScene = triggerScene;
    }
}
