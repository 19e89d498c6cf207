/*
 * Callback that forwards to one of several targets. The no-argument form opens the stored string
 * through a web view client when kind is 0, or through a web activity for any other kind. The
 * two-argument form hands the stored bundle and two integers to a report activity's month handler.
 */
package com.elvatra.ads.qiankun.userservice.ui.activities;

import android.os.Bundle;

import com.elvatra.ads.qiankun.userservice.interfaces.callback.Callback;
import com.elvatra.ads.qiankun.userservice.interfaces.callback.PTCallback;

public final class ForwardingCallback implements Callback, PTCallback {
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final void callback() {
        switch (kind) {
            case 0:
                ((ShowWebActivity.AdsWebViewClient) target).openExternal((String) payload);
                break;
            default:
                ((ShowWebActivity) target).openInExternalBrowser((String) payload);
                break;
        }
    }

    /**
     * Kind is not checked here. The target must be a report activity, the payload a bundle and
     * both arguments Integers, or a ClassCastException is thrown.
     */
    @Override
    public final void callback(Object o, Object o1) {
        ((ADSReportActivity) target).onMonthPicked((Bundle) payload,
                (Integer) o,
                (Integer) o1);
    }

    public ForwardingCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
