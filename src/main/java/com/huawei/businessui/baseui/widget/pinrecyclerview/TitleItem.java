package com.huawei.businessui.baseui.widget.pinrecyclerview;

/**
 * Section title row; its title is what the pinned header shows for the rows beneath it.
 */
public class TitleItem implements Item {
    private final String title;

    public TitleItem(String title) {
        this.title = title;
    }

    @Override
    public int getType() {
        return TYPE_TITLE;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
