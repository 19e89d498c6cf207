/*
 * Names three refresh modes: normal, refresh and load more.
 */
package com.huawei.businessui.baseui.widget.smartrefresh;

public enum RefreshType {
    Normal, Refresh, LoadMore;
}
