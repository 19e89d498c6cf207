package app.core;

import androidx.lifecycle.Observer;

import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rda.ui.rdacar.RdaCarCommonFragment;

/**
 * LiveData observer; mode picks the fragment handler. Mode 2 expects an RdaPageState, every other
 * mode a Boolean, so a mismatched value throws.
 */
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
                RdaCarCommonFragment.g(this.fragment, (Boolean) object);
                break;
            case 1:
                RdaCarCommonFragment.a(this.fragment, (Boolean) object);
                break;
            case 2:
                RdaCarCommonFragment.d(this.fragment, (RdaPageState) object);
                break;
            case 3:
                RdaCarCommonFragment.f(this.fragment, (Boolean) object);
                break;
            default:
                RdaCarCommonFragment.b(this.fragment, (Boolean) object);
                break;
        }
    }
}
