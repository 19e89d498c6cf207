package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.InputDialogLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Input dialog (title, text field, plate field, two buttons) over an AlertDialog; the binding and
 * the dialog are made on first access. The plate keyboard helper is made by the plate field's
 * first click and kept here.
 */
public final class DialogHost {
    public final Activity activity;
    public final Context context;
    public final SynchronizedLazy binding;
    public final SynchronizedLazy dialog;
    public PlateKeyboardHelper keyboardHelper;

    public DialogHost(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.context = activity;
        this.binding = LazyFactory.lazy((ValueSupplier3<InputDialogLayoutBinding>) () -> InputDialogLayoutBinding.inflate(LayoutInflater.from(activity)));
        this.dialog = LazyFactory.lazy(new DialogCreator(Integer.valueOf(R.style.AlertDialog_Fullscreen_a50), this));
    }

    public final InputDialogLayoutBinding getBinding() {
        return (InputDialogLayoutBinding) this.binding.getValue();
    }

    public final AlertDialog getDialog() {
        return (AlertDialog) this.dialog.getValue();
    }

    /**
     * -1 sets the positive button, -2 the negative one; other indexes are ignored. A null text hides
     * the button.
     */
    public final void setButton(int which, String text, DialogInterface.OnClickListener listener) {
        View button;
        if (which == -1) {
            button = getBinding().btnPositive;
        } else if (which == -2) {
            button = getBinding().btnNegative;
        } else {
            return;
        }
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        ((android.widget.TextView) button).setText(text);
        kotlin.jvm.functions.Function1 click = which == -1 ? new DialogClickAction(listener, this) : new DismissClickHandler(listener, this);
        button.setOnClickListener(new ClickListenerWrapper2(click, 1));
    }

    public final void dismiss() {
        getDialog().dismiss();
    }
}
