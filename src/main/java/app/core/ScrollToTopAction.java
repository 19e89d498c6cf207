/*
 * Zero-argument Kotlin lambda that, when invoked, schedules a FragmentTask2 for its fragment on
 * the activity's UI thread. The static runScrollToTop scrolls the vehicle switch popup list in the
 * fragment's toolbar back to its first item.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.app.Activity;

import com.elvatra.qiankun.mine.widget.header.CommonHeaderToolbarLayout;
import com.elvatra.qiankun.mine.widget.header.popupview.VehicleSwitchPopupWindow;
import com.elvatra.qiankun.vehicle.VehicleMixFragment;
import com.elvatra.qiankun.vehicle.databinding.VehicleMixFragmentBinding;

public final class ScrollToTopAction extends Lambda implements ValueSupplier3 {
    final VehicleMixFragment fragment;

    public ScrollToTopAction(VehicleMixFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        scheduleScroll();
        return Unit.INSTANCE;
    }

    public final void scheduleScroll() {
        // getActivity returns null for a fragment that is not attached to an activity, and then
        // nothing is scheduled.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            VehicleMixFragment vehicleMixFragment = this.fragment;
            // runOnUiThread runs the task at once when already on the UI thread; otherwise it
            // posts the task.
            activity.runOnUiThread(new FragmentTask2(vehicleMixFragment, 1));
        }
    }

    public static void runScrollToTop(VehicleMixFragment fragment) {
        scrollToTop(fragment);
    }

    private static final void scrollToTop(VehicleMixFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        VehicleMixFragmentBinding viewBinding = fragment.getViewBinding();
        if (viewBinding != null) {
            CommonHeaderToolbarLayout layoutToolbar = viewBinding.layoutToolbar;
            // A missing binding, toolbar or popup ends the call quietly without scrolling.
            if (layoutToolbar != null) {
                VehicleSwitchPopupWindow popupWindow = layoutToolbar.popupWindow;
                if (popupWindow != null) {
                    popupWindow.getBinding().list.scrollToPosition(0);
                }
            }
        }
    }
}
