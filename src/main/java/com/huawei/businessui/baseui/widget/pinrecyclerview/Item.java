/*
 * Contract for list rows: a type constant choosing title or content layout, and the section title
 * the row belongs to.
 */
package com.huawei.businessui.baseui.widget.pinrecyclerview;

public interface Item {
    int TYPE_TITLE = 0;
    int TYPE_CONTENT = 1;

    int getType();
    String getTitle();
}
