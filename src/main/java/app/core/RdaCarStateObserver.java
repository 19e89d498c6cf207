/*
 * LiveData observer that passes each changed value to one fragment method chosen by mode. Modes 0
 * and 1 update the forward and backward button style, mode 2 reports a page state, mode 3 posts
 * the forward enable value, and every other mode posts the backward enable value. The value is
 * cast to Boolean, or to RdaPageState for mode 2, so the observed type must match the mode or
 * onChanged throws ClassCastException.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rda.ui.rdacar.RdaCarCommonFragment;

public final class RdaCarStateObserver implements Observer {
    public final RdaCarCommonFragment fragment;
    public final int mode;

    public RdaCarStateObserver(RdaCarCommonFragment rdaCarCommonFragment, int mode) {
        this.mode = mode;
        this.fragment = rdaCarCommonFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.mode) {
            case 0:
                this.fragment.updateForwardButtonStyleSpec((Boolean) object);
                break;
            case 1:
                this.fragment.updateBackwardButtonStyleSpec((Boolean) object);
                break;
            case 2:
                this.fragment.onRdaPageStateChanged((RdaPageState) object);
                break;
            case 3:
                this.fragment.postForwardEnableValue((Boolean) object);
                break;
            default:
                this.fragment.postBackwardEnableValue((Boolean) object);
                break;
        }
    }
}
