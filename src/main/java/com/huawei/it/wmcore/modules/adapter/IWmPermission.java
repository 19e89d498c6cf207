/*
 * Declares the permission module: checkPermission answers synchronously with a boolean.
 * requestPermissions takes an Activity and any number of permissions as varargs, which is why they
 * come last, and reports through IWmCallBack<Void>.
 */
package com.huawei.it.wmcore.modules.adapter;

import android.app.Activity;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.modulebus.IWmModule;

@Keep
public interface IWmPermission extends IWmModule {

    /**
     * 检查权限
     *
     * @param permission
     */
    boolean checkPermission(String permission);


    /**
     * 请求权限
     *
     * @param permissions
     */
    void requestPermissions(
        Activity activity,
        IWmCallBack<Void> callback,
        String... permissions
    );
}
