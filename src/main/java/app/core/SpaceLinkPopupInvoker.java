/*
 * Handles a click by opening a device-selection popup for the space-link banner. It reads the
 * controller's current device list and does nothing when that list has no value yet. Otherwise it
 * builds a popup whose switch and disconnect callbacks go back to the same controller. The popup
 * is shown under the current-car label.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.view.View;
import android.widget.PopupWindow;

import com.elvatra.qiankun.explore.databinding.ExploreBannerItemBinding;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkDeviceInfo;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SpaceLinkPopupInvoker extends Lambda implements
    Function1 {
    final SpaceLinkBannerController controller;
    final ExploreBannerItemBinding binding;

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        List<SpaceLinkDeviceInfo> list = (List) controller.getViewModel()
            .getDeviceInfoLiveData().getValue();
        if (list != null) {
            SpaceLinkBannerController controller = this.controller;
            ExploreBannerItemBinding binding = this.binding;
            PopupWindow popupWindow = new DeviceSelectPopup(
                controller.context,
                list,
                new DeviceSwitchHandler(this.controller),
                new SpaceLinkDisconnectAction(this.controller));
            View textView = binding.spaceLink.tvCurrentCar;
            Intrinsics.checkNotNullExpressionValue(textView, "spaceLink.tvCurrentCar");
            popupWindow.setElevation(10.0F);
            // A measure spec of 0 means unspecified with size 0, so the content reports its
            // natural width. Before this call the measured width would be 0 because the popup has
            // not been laid out.
            popupWindow.getContentView().measure(0, 0);
            // For a 200px label and a 300px popup, the x offset is 200 - 300 = -100, so the popup
            // extends left past the label's start. 8388611 is Gravity.START.
            int measuredWidth = popupWindow.getContentView().getMeasuredWidth();
            // Shift the popup so its right edge lines up with the label's right edge
            popupWindow.showAsDropDown(textView, textView.getWidth() - measuredWidth, 0, 8388611);
            // The dismiss listener is set only after the popup is shown, and a new popup with its
            // own listener is built on each click.
            popupWindow.setOnDismissListener(new PopupDismissListener(popupWindow, 0));
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public SpaceLinkPopupInvoker(SpaceLinkBannerController spaceLinkBannerController, ExploreBannerItemBinding exploreBannerItemBinding) {
        // Arity 1, matching the single View parameter.
        super(1);
        controller = spaceLinkBannerController;
        binding = exploreBannerItemBinding;
    }
}
