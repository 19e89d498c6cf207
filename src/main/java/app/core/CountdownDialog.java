/*
 * Bottom-anchored countdown dialog built lazily from an inflated view binding. The binding and the
 * AlertDialog are each created on first access, and creating the dialog forces the binding, so
 * both share one view tree. show sets window gravity and animation, displays the dialog and caps
 * its width; the static startCountdown reveals the negative button and starts a 30-second timer
 * kept in countdownTimer; dismissDialog hides the dialog and cancels that timer.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.explore.databinding.ExploreCountdownDialogBinding;

public final class CountdownDialog {

    public final Context context;
    public final SynchronizedLazy binding;
    public final SynchronizedLazy dialog;
    public CountDownTimer countdownTimer;

    public CountdownDialog(Context context) {
        Integer dialogTheme = R.style.AlertDialog_Fullscreen_a50;
        this.context = context;
        this.binding = LazyFactory.lazy((ValueSupplier3<ExploreCountdownDialogBinding>) () -> ExploreCountdownDialogBinding.inflate(LayoutInflater.from(context)));
        // The dialog's view is the binding's root, so setTitle and startCountdown change what the
        // dialog shows whether they run before or after show.
        this.dialog = LazyFactory.lazy((ValueSupplier3<AlertDialog>) () -> new AlertDialog.Builder(context, dialogTheme)
                .setView(((ExploreCountdownDialogBinding) this.binding.getValue()).getRoot()).create());
    }

    public final void setTitle(String title) {
        ((ExploreCountdownDialogBinding) this.binding.getValue()).tvTitleContent.setText(title);
        ((ExploreCountdownDialogBinding) this.binding.getValue()).tvTitle.setVisibility(View.VISIBLE);
    }

    public final void show() {
        int resolvedId = R.style.BottomAnimation;
        AlertDialog dialog = (AlertDialog) this.dialog.getValue();
        // A second show while visible returns here, leaving window settings untouched.
        if (dialog.isShowing()) {
            return;
        }

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            Intrinsics.checkNotNullExpressionValue(params, "attributes");
            params.gravity = Gravity.BOTTOM;
            if (resolvedId != -1) {
                params.windowAnimations = resolvedId;
            }
            window.setAttributes(params);
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        
        Window shownWindow = dialog.getWindow();
        if (shownWindow != null) {
            int screenWidth = AppHelper.getScreenWidthApp();
            int maxWidth = AppHelper.dpToPxApp(600.0F);
            // Width is the smaller of the screen width and 600 dp: a 1080 px screen where 600 dp
            // is 1800 px gets 1080 px; a 2560 px screen where 600 dp is 1200 px gets 1200 px.
            int finalWidth = screenWidth > maxWidth ? maxWidth : screenWidth;
            shownWindow.setLayout(finalWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Dismissing, then cancelling and clearing the timer leaves no countdown running. Calling this
     * before any show still builds the dialog through the lazy getter.
     */
    public final void dismissDialog() {
        this.getDialog().dismiss();
        CountDownTimer timer = this.countdownTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.countdownTimer = null;
    }

    /**
     * Static with an explicit instance; the timer is stored in countdownTimer so dismissDialog can
     * cancel it, and the button click goes through DismissOnClickListener with the same callback.
     */
    public static void startCountdown(CountdownDialog this_, FinishListener onNegClick) {
        ((ExploreCountdownDialogBinding) this_.binding.getValue()).btnNegative.setVisibility(View.VISIBLE);
        ((ExploreCountdownDialogBinding) this_.binding.getValue()).btnNegative.setText("\u53d6\u6d88");
        View negativeButton = ((ExploreCountdownDialogBinding) this_.binding.getValue()).btnNegative;
        Intrinsics.checkNotNullExpressionValue(negativeButton, "binding.btnNegative");
        negativeButton.setOnClickListener(new ClickListenerWrapper2(new DismissOnClickListener(this_, onNegClick), 1));
        (this_.countdownTimer = new CancelCountdownTimer(30000L, this_, onNegClick)).start();
    }

    public final ExploreCountdownDialogBinding getBinding() {
        return (ExploreCountdownDialogBinding) this.binding.getValue();
    }

    public final AlertDialog getDialog() {
        return (AlertDialog) this.dialog.getValue();
    }
}
