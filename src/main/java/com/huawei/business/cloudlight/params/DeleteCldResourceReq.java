package com.huawei.business.cloudlight.params;

import java.util.List;

/**
 * Request body for deleting cloud videos: the resource ids of the videos to delete. The field name
 * is serialized, so renaming it changes the sent key.
 */
public class DeleteCldResourceReq {
    private final List<String> resourceIds;

    public DeleteCldResourceReq(List<String> resourceIds) {
        this.resourceIds = resourceIds;
    }

    public List<String> getResourceIds() {
        return resourceIds;
    }
}
