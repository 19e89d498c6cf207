package com.huawei.hh.filepicker.ui.refresh.layout.api;

/**
 * The refresh container as its header, footer and listeners see it: the layout that pulls the
 * content down to refresh and up to load more (HHCITRefreshLayout). They receive it only to hand
 * it on.
 */
public interface RefreshLayout {
}
