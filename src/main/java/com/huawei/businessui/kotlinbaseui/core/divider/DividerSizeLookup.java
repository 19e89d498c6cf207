/*
 * Maps an adapter position to its horizontal and vertical Divider.
 */
package com.huawei.businessui.kotlinbaseui.core.divider;

public interface DividerSizeLookup {
    Divider getHorizontalDivider(int position);
    Divider getVerticalDivider(int position);

}
