package com.huawei.ads.embed;

import androidx.annotation.NonNull;

/**
 * 在地图上选择对象后需要回调的监听器
 *
 */
public interface SelectionListener {

    /**
     * 地图上选中对象后的回调
     *
     * @param index    索引
     * @param target   选择对象
     * @param floatX   屏幕坐标
     * @param floatY   屏幕坐标
     */
    void onSelected(int index, @NonNull TargetData target, float floatX, float floatY);
}
