/*
 * Packs a target, two arguments and a callback into a Runnable, so one static call can run later,
 * for example after being posted to another thread. The int opCode chooses which call run makes.
 * The constructor only stores the fields, and run casts them to the types its chosen branch needs.
 */
package com.huawei.it.wmadapter.modules;

import android.app.Activity;

import com.huawei.hh.camera.bean.HHCameraResult;
import com.huawei.it.wmcore.beans.WmChooseMediaParams;
import com.huawei.it.wmcore.beans.WmLoginUserInfo;
import com.huawei.it.wmcore.callback.IWmCallBack;

public final class DeferredCall implements Runnable {
    public final int opCode;
    public final Object target;
    public final Object data;
    public final Object extra;
    public final IWmCallBack callback;

    public DeferredCall(Object target, Object data, Object extra, IWmCallBack callback, int opCode) {
        this.opCode = opCode;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Opcodes 0 and 1 pass target, data and extra to the two WmMediaManagerImpl handlers, and
        // any other value falls to the login branch. Each field must therefore hold the type its
        // branch casts to, or run throws ClassCastException.
        switch(this.opCode) {
            case 0:
                WmMediaManagerImpl.handleCameraResult((WmMediaManagerImpl)this.target, (HHCameraResult)this.data, (WmChooseMediaParams)this.extra, this.callback);
                break;
            case 1:
                WmMediaManagerImpl.handleMediaResult((WmMediaManagerImpl)this.target, (HHCameraResult)this.data, (WmChooseMediaParams)this.extra, this.callback);
                break;
            default:
                WmAccountImpl.invokeSFLoginVerify((WmAccountImpl)this.target, (WmLoginUserInfo)this.data, (Activity)this.extra, this.callback);
        }

    }
}
