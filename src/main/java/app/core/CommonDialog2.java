/*
 * Wraps an AndroidX AlertDialog and a view binding, each held in a SynchronizedLazy, and forwards
 * the DialogInterface calls to that dialog. Callers fill the title, content and the positive and
 * negative buttons through the binding, then call show() or show5(). show() uses the theme's
 * placement, while show5() first pins the window to the bottom with a slide animation. Both show
 * methods do nothing if the dialog is already showing. The dialog initializer is given the
 * context, the theme id and this wrapper.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.DialogLayout2Binding;
import kotlin.jvm.internal.Intrinsics;

public class CommonDialog2 implements DialogInterface {
    public final SynchronizedLazy dialog;
    public final SynchronizedLazy binding;

    public CommonDialog2(Context context) {
        // With no theme given, the dialog uses the full-screen AlertDialog_Fullscreen_a50 style.
        this(context, Integer.valueOf(R.style.AlertDialog_Fullscreen_a50));
    }

    public CommonDialog2(Context context, Integer themeResId) {
        Intrinsics.checkNotNullParameter(context, "context");
        binding = LazyFactory.lazy(new BindingInitializer(context));
        dialog = LazyFactory.lazy(new DialogInitializer(themeResId, context, this));
    }

    // Set bits of mask select the default value for the matching optional argument.
    public static void setContent(CommonDialog2 openDialog, CharSequence text, Integer highlightColor, Integer gravity, Integer typefaceStyle, int mask) {
        if ((mask & 2) != 0) {
            // Mask bit 2 forces plain text even when a colour was passed.
            highlightColor = null;
        }
        if ((mask & 4) != 0) {
            // 8388611 is Gravity.START.
            gravity = 8388611;
        }
        if ((mask & 8) != 0) {
            typefaceStyle = null;
        }
        Intrinsics.checkNotNullParameter(text, "text");
        TextView tvContent = openDialog.getBinding().tvContent;
        // A highlight colour switches the text to spannable with LinkMovementMethod, so clickable
        // spans respond to taps and show that colour while pressed.
        if (highlightColor != null) {
            tvContent.setText(text, TextView.BufferType.SPANNABLE);
            tvContent.setHighlightColor(highlightColor);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            tvContent.setText(text);
        }
        if (gravity != null) {
            openDialog.getBinding().tvContent.setGravity(gravity);
        }
        if (typefaceStyle != null) {
            openDialog.getBinding().tvContent.setTypeface(Typeface.DEFAULT, typefaceStyle);
        }
        // 0 is View.VISIBLE, so the content view is shown whatever its previous state.
        openDialog.getBinding().tvContent.setVisibility(0);
    }

    public static void setCenteredTitle(CommonDialog2 openDialog, String text) {
        // 17 is Gravity.CENTER.
        openDialog.setTitle(text, 17);
    }

    /** Sets the title, centred. */
    public final void setCenteredTitle(String text) {
        setCenteredTitle(this, text);
    }

    /** Sets the content text with the defaults: plain text, start gravity, default typeface. */
    public final void setContent(CharSequence text) {
        // Mask 14 is 2+4+8. The highlight stays null, the gravity becomes 8388611 (Gravity.START)
        // and the typeface stays null, which gives plain start-aligned text.
        setContent(this, text, null, null, null, 14);
    }

    /** Shows the dialog where its theme places it, unless it is already showing. */
    public final void show() {
        AlertDialog dialog = getDialog();
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public final DialogLayout2Binding getBinding() {
        return (DialogLayout2Binding) this.binding.getValue();
    }

    public final AlertDialog getDialog() {
        return (AlertDialog) this.dialog.getValue();
    }

    /**
     * i uses the DialogInterface button constants: -1 is BUTTON_POSITIVE, -2 is BUTTON_NEGATIVE,
     * and any other value returns without change. A null text hides the button (8 is View.GONE)
     * without replacing its click listener.
     */
    public final void setButton(int i, String text, DialogInterface.OnClickListener listener) {
        if (i != -2) {
            if (i != -1) {
                return;
            }
            if (text == null) {
                getBinding().btnPositive.setVisibility(8);
                return;
            }
            getBinding().btnPositive.setVisibility(0);
            getBinding().btnPositive.setText(text);
            View view = getBinding().btnPositive;
            Intrinsics.checkNotNullExpressionValue(view, "binding.btnPositive");
            // The handler receives both the caller's listener and this wrapper, so the listener is
            // called with a DialogInterface.
            view.setOnClickListener(new ClickListenerWrapper2(new PositiveClickHandler(listener, this), 1));
            return;
        }
        if (text == null) {
            getBinding().btnNegative.setVisibility(8);
            return;
        }
        getBinding().btnNegative.setVisibility(0);
        getBinding().btnNegative.setText(text);
        View view2 = getBinding().btnNegative;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.btnNegative");
        view2.setOnClickListener(new ClickListenerWrapper2(new NegativeClickHandler(listener, this), 1));
    }

    @Override
    public final void cancel() {
        getDialog().cancel();
    }

    public final void disableCancelOnTouchOutside() {
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public final void dismiss() {
        getDialog().dismiss();
    }

    public final void setOnDismissListener2(DialogInterface.OnDismissListener onDismissListener) {
        getDialog().setOnDismissListener(onDismissListener);
    }

    /**
     * A null gravity keeps the title's current gravity. The title row rlTitle is made visible in
     * either case.
     */
    public final void setTitle(String text, Integer gravity) {
        getBinding().tvTitle.setText(text);
        if (gravity != null) {
            getBinding().tvTitle.setGravity(gravity);
        }
        getBinding().rlTitle.setVisibility(0);
    }

    public final void show5() {
        int animation = R.style.BottomAnimation;
        AlertDialog dialog = getDialog();
        if (dialog.isShowing()) {
            return;
        }
        // getWindow() can return null. In that case the dialog is shown without the bottom gravity
        // or the animation.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            Intrinsics.checkNotNullExpressionValue(attributes, "attributes");
            // 80 is Gravity.BOTTOM. These attributes are written only when the dialog is not
            // already showing.
            attributes.gravity = 80;
            if (animation != -1) {
                attributes.windowAnimations = animation;
            }
            window.setAttributes(attributes);
        }
        dialog.show();
    }
}
