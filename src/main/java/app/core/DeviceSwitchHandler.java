/*
 * A two-argument callback that asks the banner's view model to switch the connection to the chosen
 * SpaceLinkDeviceInfo.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkDeviceInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DeviceSwitchHandler extends Lambda implements TwoArgFunction {
    
    final SpaceLinkBannerController banner;

    public DeviceSwitchHandler(SpaceLinkBannerController spaceLinkBannerView) {
        super(2);
        this.banner = spaceLinkBannerView;
    }
    
    public final void invoke(SpaceLinkDeviceInfo spaceLinkDeviceInfo, int i) {
        // A null device is rejected before the view model is touched.
        Intrinsics.checkNotNullParameter(spaceLinkDeviceInfo, "info");
        banner.getViewModel().switchConnect(spaceLinkDeviceInfo);
    }

    /**
     * Generic entry point: the second argument must be a Number, which is unboxed with intValue(),
     * and Unit is returned.
     */
    @Override
    public Object invoke(Object param1, Object param2) {
        SpaceLinkDeviceInfo spaceLinkDeviceInfo=(SpaceLinkDeviceInfo) param1;
        Number number=(Number)param2;
        invoke(spaceLinkDeviceInfo, number.intValue());
        return Unit.INSTANCE;
    }
    }
