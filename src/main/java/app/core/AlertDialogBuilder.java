package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elvatra.qiankun.base.databinding.DialogLayoutBinding;

import kotlin.Lazy;

/**
 * The app's confirm dialog on dialog_layout: an optional title, a message, and a negative (-2)
 * and positive (-1) button, each shown only once it is set. The binding and the dialog are made
 * lazily on first access, the dialog with the given theme when there is one.
 */
public final class AlertDialogBuilder {
    public final Context context;
    public final Lazy bindingLazy;
    public final Lazy dialogLazy;
    /** Handed to the dialog on each show. */
    public DialogInterface.OnDismissListener dismissListener;
    public boolean cancelable = true;

    public AlertDialogBuilder(Context context) {
        this(context, null);
    }

    public AlertDialogBuilder(Context context, Integer themeResId) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.bindingLazy = LazyKt.lazy(new DialogBindingProvider(this));
        ThemedDialogFactory3 dialogFactory = new ThemedDialogFactory3(themeResId, this);
        this.dialogLazy = LazyFactory.lazy(() -> dialogFactory.invoke());
        DialogLayoutBinding binding = getBinding();
        // Only the parts a caller sets are shown.
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvExtraContent.setVisibility(View.GONE);
        binding.itemAgree.setVisibility(View.GONE);
        initButtons();
    }

    public final DialogLayoutBinding getBinding() {
        return (DialogLayoutBinding) this.bindingLazy.getValue();
    }

    public final AlertDialog create() {
        return (AlertDialog) this.dialogLazy.getValue();
    }

    public final AlertDialog b() {
        return create();
    }

    public final boolean isCancelable() {
        return this.cancelable;
    }

    /** Both buttons hidden until setButton gives them a text. */
    public final void initButtons() {
        DialogLayoutBinding binding = getBinding();
        binding.btnNegative.setVisibility(View.GONE);
        binding.btnNegative.setOnClickListener(null);
        binding.btnPositive.setVisibility(View.GONE);
        binding.btnPositive.setOnClickListener(null);
    }

    public final void setup() {
        initButtons();
    }

    /** Builds the dialog on the view as it stands (its callers then set it up and show it). */
    public final void e() {
        create();
    }

    public final void setTitle(CharSequence title) {
        TextView tvTitle = getBinding().tvTitle;
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    /** The title at the given text size in sp, when one is given. */
    public final void setTitle(CharSequence title, Integer textSize) {
        setTitle(title);
        if (textSize != null) {
            getBinding().tvTitle.setTextSize(textSize.floatValue());
        }
    }

    public final void setMessage(CharSequence message, int gravity) {
        TextView tvContent = getBinding().tvContent;
        tvContent.setText(message);
        tvContent.setGravity(gravity);
        tvContent.setVisibility(View.VISIBLE);
    }

    public final void f(CharSequence message, int gravity) {
        setMessage(message, gravity);
    }

    /**
     * which is DialogInterface.BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE (-2). A null text leaves the
     * button out; an empty one gets the usual word. The listener closes the dialog itself; without
     * one a tap just closes it.
     */
    public final void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        boolean positive = which == DialogInterface.BUTTON_POSITIVE;
        TextView button = positive ? getBinding().btnPositive : getBinding().btnNegative;
        if (text == null) {
            button.setVisibility(View.GONE);
            button.setOnClickListener(null);
            return;
        }
        button.setText(text.length() == 0 ? (positive ? "确定" : "取消") : text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(create(), which);
            } else {
                create().dismiss();
            }
        });
    }

    public final void addButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        setButton(which, text, listener);
    }

    public final void d(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        setButton(which, text, listener);
    }

    /** Showing a dialog that is already up does nothing. */
    public final void show() {
        AlertDialog dialog = create();
        if (!dialog.isShowing()) {
            dialog.setOnDismissListener(this.dismissListener);
            dialog.show();
        }
    }

    public final void showDialog() {
        show();
    }

    public final void h() {
        show();
    }
}
