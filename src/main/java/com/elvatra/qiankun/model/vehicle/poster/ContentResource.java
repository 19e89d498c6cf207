package com.elvatra.qiankun.model.vehicle.poster;

import app.core.ContentBase;

/**
 * Base for poster content entries; subclasses supply the typed content and its type string, which
 * ContentResourceTypeAdapter writes as the "type" key and reads back through ResourceType.
 */
public abstract class ContentResource<T> {
    private Integer subType;
    private String name;
    private Integer position;

    // Constructor used by subclasses; the marker argument is ignored.
    public ContentResource(ContentBase marker) {
        this();
    }

    /**
     * Leaves subType, name and position null until the setters run, so every getter may return
     * null.
     */
    private ContentResource() {}

    public final String getName() {
        return name;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final Integer getPosition() {
        return position;
    }

    public final void setPosition(Integer num) {
        this.position = num;
    }

    public final Integer getSubType() {
        return subType;
    }

    public final void setSubType(Integer num) {
        this.subType = num;
    }

    public abstract T getContent();

    public abstract String getType();

    public abstract void setContent(T t);

    public abstract void setType(String str);
}
