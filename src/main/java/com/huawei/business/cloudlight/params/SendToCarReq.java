package com.huawei.business.cloudlight.params;

/**
 * Request body for sending an uploaded video to the car: the video's cloud resource id. The field
 * name is serialized, so renaming it changes the sent key.
 */
public class SendToCarReq {
    private final String resourceId;

    public SendToCarReq(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceId() {
        return resourceId;
    }
}
