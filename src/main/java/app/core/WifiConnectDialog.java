/*
 * Builds a Wi-Fi connection prompt from a layout binding and an AlertDialog, both created lazily
 * on first use. Callers fill in content and up to two buttons. show8 then displays the prompt at
 * the bottom of the screen with the BottomAnimation window style.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.DialogLayoutWificonnectBinding;

public final class WifiConnectDialog {
    public final SynchronizedLazy binding$delegate;
    public final SynchronizedLazy dialog$delegate;
    public final Context context;

    /**
     * style goes to the dialog factory; neither the binding nor the dialog exists until getBinding
     * or getDialog is first called.
     */
    public WifiConnectDialog(Context context, Integer style) {
        this.context = context;
        this.binding$delegate = LazyFactory.lazy(new WifiConnectBindingFactory(this));
        this.dialog$delegate = LazyFactory.lazy(new AlertDialogProvider(style, this));
    }

    public final DialogLayoutWificonnectBinding getBinding() {
        return (DialogLayoutWificonnectBinding) this.binding$delegate.getValue();
    }

    public final AlertDialog getDialog() {
        return (AlertDialog) this.dialog$delegate.getValue();
    }

    /**
     * which selects the button: -1 the positive one and -2 the negative one, and any other value
     * changes nothing. A null text hides that button and leaves its earlier listener in place.
     */
    public final void setButton(int which, String text, DialogInterface.OnClickListener listener) {
        switch (which) {
            case -1: {
                if (text == null) {
                    this.getBinding().btnPositive.setVisibility(View.GONE);
                    return;
                }
                this.getBinding().btnPositive.setVisibility(View.VISIBLE);
                this.getBinding().btnPositive.setText((CharSequence)text);
                View btnPositive = this.getBinding().btnPositive;
                Intrinsics.checkNotNullExpressionValue(btnPositive, "binding.btnPositive");
                // The listener is wrapped together with this dialog instead of being set directly
                // on the view.
                btnPositive.setOnClickListener(new ClickListenerWrapper2(new DialogClickHandler(listener, this), 1));
                this.getBinding().btnNegative.getVisibility();
                break;
            }
            case -2: {
                if (text == null) {
                    this.getBinding().btnNegative.setVisibility(View.GONE);
                    return;
                }
                this.getBinding().btnNegative.setVisibility(View.VISIBLE);
                this.getBinding().btnNegative.setText((CharSequence)text);
                View btnNegative = this.getBinding().btnNegative;
                Intrinsics.checkNotNullExpressionValue(btnNegative, "binding.btnNegative");
                btnNegative.setOnClickListener(new ClickListenerWrapper2(new DialogButtonClickAction2(listener, this), 1));
                this.getBinding().btnPositive.getVisibility();
            }
        }
    }

    /**
     * Sets the text and then makes the content view visible; null text still shows the view,
     * empty.
     */
    public final void setContent(String content) {
        this.getBinding().tvContent.setText((CharSequence)content);
        this.getBinding().tvContent.setVisibility(View.VISIBLE);
        this.getBinding().tvContent.setGravity(17);
    }

    public final void show8() {
        int style = R.style.BottomAnimation;
        // Does nothing while the dialog is already showing, so repeated calls neither show it
        // again nor reapply the window attributes.
        if (!this.getDialog().isShowing()) {
            Window window = this.getDialog().getWindow();
            // A dialog without a window skips the positioning but is still shown.
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                Intrinsics.checkNotNullExpressionValue(attributes, "attributes");
                // Gravity.BOTTOM
                attributes.gravity = 80;
                attributes.windowAnimations = style;
                window.setAttributes(attributes);
            }
            this.getDialog().show();
        }
    }
}
