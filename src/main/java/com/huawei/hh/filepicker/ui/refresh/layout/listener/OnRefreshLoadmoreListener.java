package com.huawei.hh.filepicker.ui.refresh.layout.listener;

import com.huawei.hh.filepicker.ui.refresh.layout.api.RefreshLayout;

/**
 * Told when the user releases a pull far enough to refresh or to load more.
 */
public interface OnRefreshLoadmoreListener {
    void onRefresh(RefreshLayout refreshLayout);

    void onLoadmore(RefreshLayout refreshLayout);
}
