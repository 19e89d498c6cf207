/*
 * Callback for a selected point of interest, giving its index, its target data and two float
 * coordinates.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

public interface PoiSelectListener {
    void onSelected(int index, @NonNull TargetData data, float x, float y);
}
