/*
 * Declares the code-scanning module as one asynchronous call. scan starts from an Activity with
 * WmScanCodeRequestParams and delivers a WmScanCodeResult through IWmCallBack instead of returning
 * it.
 */
package com.huawei.it.wmcore.modules.adapter;

import android.app.Activity;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmScanCodeRequestParams;
import com.huawei.it.wmcore.beans.WmScanCodeResult;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.modulebus.IWmModule;

@Keep
public interface IWmScanCode extends IWmModule {

    /**
     * 扫一扫
     *
     * @param activity
     * @param iScanCodeListener
     */
    void scan(
        Activity activity,
        WmScanCodeRequestParams scanCodeRequestParams,
        IWmCallBack<WmScanCodeResult> iScanCodeListener
    );
}
