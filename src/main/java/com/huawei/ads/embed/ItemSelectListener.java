package com.huawei.ads.embed;

import androidx.annotation.NonNull;

/**
 * 地图元素被选中的监听
 *
 */
public interface ItemSelectListener {
    /**
     * 元素被选中后的回调
     *
     * @param content 被选中的目标数据
     */
    void onSelected(int type, int col, @NonNull TargetData content);
}
