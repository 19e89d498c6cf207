/*
 * Zero-argument Kotlin lambda that asks the controller's fragment for Bluetooth permissions, plus
 * nearby Wi-Fi on newer Android. invoke() runs requestPermissions() and returns Unit. A grant is
 * routed to an ExploreNavigator built from the view, the controller and the next step, and a
 * refusal goes to a NegativeAction for the controller.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import android.os.Build;

import com.elvatra.qiankun.base.BaseSupportFragment;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.explore.spacelink.widget.DefaultView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PermissionRequest2 extends Lambda implements ValueSupplier3 {
    public final SpaceLinkBannerController controller;
    public final ValueSupplier3 next;
    public final DefaultView view;

    @Override
    public Object invoke() {
        requestPermissions();
        return Unit.INSTANCE;
    }

    public PermissionRequest2(SpaceLinkBannerController spaceLinkBannerController, DefaultView defaultView, ValueSupplier3 valueSupplier3) {
        super(0);
        this.controller = spaceLinkBannerController;
        this.view = defaultView;
        this.next = valueSupplier3;
    }

    public final void requestPermissions() {
        BaseSupportFragment fragment = this.controller.fragment;
        NegativeAction negativeAction = new NegativeAction(this.controller);
        DefaultView defaultView = this.view;
        SpaceLinkBannerController spaceLinkBannerController = this.controller;
        ValueSupplier3 valueSupplier3 = this.next;
        ExploreNavigator exploreNavigator = new ExploreNavigator(defaultView, spaceLinkBannerController, valueSupplier3);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        ArrayList permissions = CollectionsKt.arrayListOf(new String[]{"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE"});
        // API level 33 and above also asks for NEARBY_WIFI_DEVICES, a permission Android only
        // defines from that level.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add("android.permission.NEARBY_WIFI_DEVICES");
        }
        // toArray with an empty array returns a new String[] sized to the list, holding three or
        // four entries.
        String[] strArr = (String[]) permissions.toArray(new String[0]);
        String string = fragment.getBind().getString(R.string.permission_nearby);
        Intrinsics.checkNotNullExpressionValue(string, "fragment.getBind().getSt\u2026string.permission_nearby)");
        // The nearby-permission string is passed along as the message text. DoPositiveAction and
        // NegativeActionAdapter adapt the two handlers to the callback types checkPermission
        // expects.
        fragment.checkPermission(strArr, string, new DoPositiveAction(exploreNavigator), new NegativeActionAdapter(negativeAction));
    }
}
