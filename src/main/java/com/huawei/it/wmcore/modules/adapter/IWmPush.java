/*
 * Declares the push module: getPushToken delivers a WmPushToken through a callback given an
 * Activity, and removePushToken reports through IWmCallBack<Void>.
 */
package com.huawei.it.wmcore.modules.adapter;

import android.app.Activity;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmPushToken;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.modulebus.IWmModule;

@Keep
public interface IWmPush extends IWmModule {

    /**
     * 获取推送token
     */
    void getPushToken(Activity activity, IWmCallBack<WmPushToken> callback);

    /**
     * 退出登录后删除推送token
     */
    void removePushToken(IWmCallBack<Void> callback);
}
