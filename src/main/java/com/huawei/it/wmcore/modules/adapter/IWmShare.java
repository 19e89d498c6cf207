/*
 * Declares the share module as one call. share starts from an Activity with WmShareParams and
 * reports through IWmCallBack<Void>, so no result value is passed back.
 */
package com.huawei.it.wmcore.modules.adapter;

import android.app.Activity;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmShareParams;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.modulebus.IWmModule;

@Keep
public interface IWmShare extends IWmModule {

    /**
     * 分享
     *
     * @param activity
     * @param shareParams
     * @param iShareListener
     */
    void share(Activity activity, WmShareParams shareParams, IWmCallBack<Void> iShareListener);
}
