/*
 * Carries an owner, an int value and an action code so that one SimpleCallback2 type can hand the
 * value to either of two static helpers when callback fires. Code 0 expects an IntValueCallback
 * owner, and any other code expects a BaseUAvpViewModel. A wrong owner type throws
 * ClassCastException at callback time.
 */
package com.huawei.ads.uavp.sdksource.view;

import com.huawei.ads.embed.SimpleCallback2;

/**
 * Callback that passes a value to one of several actions on its owner, chosen by action.
 */
public final class ViewModelCallback implements SimpleCallback2 {
    public final int action;
    public final Object owner;
    public final int value;

    public ViewModelCallback(Object owner, int value, int action) {
        this.action = action;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void callback() {
        int action = this.action;
        int value = this.value;
        Object owner = this.owner;
        switch (action) {
            case 0:
                BaseUAvpViewModel.IntValueCallback.invokeCallbackLambda((BaseUAvpViewModel.IntValueCallback) owner, value);
                return;
            default:
                BaseUAvpViewModel.notifyParkingClickResult((BaseUAvpViewModel) owner, value);
                return;
        }
    }
}
