package com.huawei.ads.embed;

import android.view.View;

import com.huawei.ads.uavp.viewcommon.dialog.AdsDialog;
import com.huawei.ads.uavp.viewcommon.dialog.base.BaseViewHolder;

/**
 * 公共View点击事件回调
 */
public interface ViewClickListener {

    /**
     * 公共View点击事件回调
     *
     * @param viewType 被点击View所在的ViewHolder
     * @param view     被点击的View
     * @param dialog   当前子类弹窗
     */
    void onViewClick(BaseViewHolder viewType, View view, AdsDialog dialog);
}
