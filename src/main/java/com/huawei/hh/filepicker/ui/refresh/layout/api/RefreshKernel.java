package com.huawei.hh.filepicker.ui.refresh.layout.api;

/**
 * What the refresh layout lends its header and footer on initialisation.
 */
public interface RefreshKernel {
    /**
     * Paints the area behind the footer in the given colour.
     */
    RefreshKernel requestDrawBackgoundForFooter(int backgroundColor);
}
