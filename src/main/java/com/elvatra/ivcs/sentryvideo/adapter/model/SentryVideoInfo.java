/*
 * List item whose title is always empty and whose type is always 0.
 */
package com.elvatra.ivcs.sentryvideo.adapter.model;

import com.huawei.businessui.baseui.widget.pinrecyclerview.Item;

public class SentryVideoInfo implements Item {

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public int getType() {
        return 0;
    }
}
