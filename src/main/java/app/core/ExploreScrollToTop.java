/*
 * Zero-argument function that scrolls the list inside the explore toolbar's vehicle switch popup
 * back to its first item. invoke posts the work to the UI thread through the fragment's activity
 * and returns Unit. The static helpers run on that thread and do nothing when the view binding,
 * toolbar or popup window is missing.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import com.elvatra.qiankun.explore.ExploreFragment;
import com.elvatra.qiankun.explore.databinding.ExploreFragmentBinding;
import com.elvatra.qiankun.mine.widget.header.CommonHeaderToolbarLayout;
import com.elvatra.qiankun.mine.widget.header.popupview.VehicleSwitchPopupWindow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ExploreScrollToTop extends Lambda implements ValueSupplier3 {
    final ExploreFragment fragment;

    @Override
    public Object invoke() {
        scrollOnUiThread();
        return Unit.INSTANCE;
    }

    public final void scrollOnUiThread() {
        Activity activity = this.fragment.getActivity();
        // A fragment with no activity, for example after detaching, skips the scroll entirely
        // instead of queuing it.
        if (activity != null) {
            final ExploreFragment exploreFragment = this.fragment;
            activity.runOnUiThread((new Runnable() {
                @Override
                public final void run() {
                    ExploreScrollToTop.scrollListToTop(exploreFragment);
                }
            }));
        }
    }

    public ExploreScrollToTop(final ExploreFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    private static final void scrollToTopInternal(ExploreFragment fragment) {
        CommonHeaderToolbarLayout layoutToolbar;
        VehicleSwitchPopupWindow popupWindow;
        // If fragment is null, this throws an exception that names the parameter this$0.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ExploreFragmentBinding viewBinding = fragment.getViewBinding();
        if (viewBinding != null && (layoutToolbar = viewBinding.layoutToolbar) != null && (popupWindow = layoutToolbar.popupWindow) != null) {
            popupWindow.getBinding().list.scrollToPosition(0);
        }
    }

    public static void scrollListToTop(ExploreFragment exploreFragment) {
        scrollToTopInternal(exploreFragment);
    }
}
