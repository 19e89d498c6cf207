/*
 * A SimpleCallback2 that, when called back, passes a stored argument to one of three methods on a
 * stored target, chosen by kind.
 */
package app.core;

import androidx.fragment.app.Fragment;

import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.uavp.sdksource.view.HomePageBottomSheetFragment;
import com.huawei.ads.uavp.sdksource.view.MainFragmentPageManager;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;

public final class FragmentCallback implements SimpleCallback2 {

    public final int kind;
    public final Object target;
    public final Object argument;

    public FragmentCallback(int kind, Object target, Object arg) {

        this.kind = kind;
        this.target = target;
        this.argument = arg;
    }

    @Override
    public final void callback() {

        int strength = this.kind;

        Object arg = this.argument;
        Object target = this.target;

        // Kinds 0 and 1 need a MainFragmentPageManager target and a Fragment argument. Any other
        // kind needs a HomePageBottomSheetFragment target and an AvpChargeStationRes argument, or
        // the casts throw.
        switch (strength){
            case 0 : ((MainFragmentPageManager) target).runGotoArUserLocFragment((Fragment) arg); return;
            case 1 : ((MainFragmentPageManager) target).ensureLocationAndCamera((Fragment) arg); return;
            default:
                ((HomePageBottomSheetFragment) target).handleChargeItemSucceeded((AvpChargeStationRes) arg);
        }
    }

}
