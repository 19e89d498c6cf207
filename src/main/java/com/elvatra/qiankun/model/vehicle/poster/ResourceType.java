package com.elvatra.qiankun.model.vehicle.poster;

/**
 * Kinds of vehicle-page content resources. The type string is the "type" key of a resource in the
 * poster content (read back by {@link ContentResourceKt#toResourceType}); TODO marks the local
 * pick-up to-do item that has no resource of its own.
 */
public enum ResourceType {
    BANNER("banner"),
    ENTRY("entry"),
    EXPERIENCE_CENTER("experience_center"),
    PURCHASE_ADVISOR("purchase_advisor"),
    PURCHASE_RIGHT("purchase_right"),
    HTML("html"),
    TODO("todo");

    private final String type;

    ResourceType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
