/*
 * Builds and shows a confirmation dialog docked at the bottom of the screen. The binding and the
 * AlertDialog are held in SynchronizedLazy holders and read through getValue. The constructor
 * reads the binding right away to attach handlers to the negative and positive buttons. show
 * places the window, shows the dialog and then caps its width.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.explore.databinding.ExploreWlanConfirmDialogBinding;

public final class WlanConfirmDialog {
    public final SynchronizedLazy bindingLazy;
    public final Context context;
    public ViewHolderData confirmListener;
    public final SynchronizedLazy lazyDialog;

    public WlanConfirmDialog(Context context) {
        // Dialog style id handed to the dialog provider below.
        Integer num = R.style.AlertDialog_Fullscreen_a50;
        this.context = context;
        this.bindingLazy = LazyFactory.lazy(new WlanBindingProvider(this));
        this.lazyDialog = LazyFactory.lazy(new WlanDialogProvider(num, this));
        // The binding is read here so both buttons have handlers before the dialog can be shown.
        ExploreWlanConfirmDialogBinding binding = getBinding();
        binding.btnNegative.setOnClickListener(new ClickListenerWrapper2(new DisconnectAndDismissAction(this), 1));
        binding.btnPositive.setOnClickListener(new ClickListenerWrapper2(new WifiSettingsClickHandler(this), 1));
    }

    public final ExploreWlanConfirmDialogBinding getBinding() {
        return (ExploreWlanConfirmDialogBinding) bindingLazy.getValue();
    }

    public final AlertDialog getDialog() {
        return (AlertDialog) lazyDialog.getValue();
    }

    public final void show() {
        Logger2.INSTANCE.info("WlanConfirmDialog", "showBottom");
        int animation = R.style.BottomAnimation;
        // Returns early if the dialog is already showing, so repeated calls neither reapply window
        // settings nor show it twice.
        if (getDialog().isShowing()) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            Intrinsics.checkNotNullExpressionValue(attributes, "attributes");
            // 80 is Gravity.BOTTOM.
            attributes.gravity = 80;
            // -1 means no window animation to set.
            if (animation != -1) {
                attributes.windowAnimations = animation;
            }
            window.setAttributes(attributes);
        }
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().show();
        Window window2 = getDialog().getWindow();
        if (window2 != null) {
            // The width is capped at 600 dp: if dpToPxApp(600) gives 1200, a 2000 px wide screen
            // gets 1200 and a 1000 px one keeps 1000, while the height wraps content.
            int screenWidthApp = AppHelper.getScreenWidthApp();
            int iDpToPxApp = AppHelper.dpToPxApp(600.0f);
            if (screenWidthApp > iDpToPxApp) {
                screenWidthApp = iDpToPxApp;
            }
            window2.setLayout(screenWidthApp, -2);
        }
    }
}
