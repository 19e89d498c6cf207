/*
 * Pairs a payload of any type with the title of its section and always reports the content type,
 * so adapters lay it out as a regular cell.
 */
package com.huawei.businessui.baseui.widget.pinrecyclerview;

public class ContentItem<T> implements Item {
    private T data;
    private String title;

    public ContentItem(T data, String title) {
        this.data = data;
        this.title = title;
    }

    public T getData() {
        return data;
    }

    @Override
    public int getType() {
        return TYPE_CONTENT;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
