package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.databinding.MineVehicleAuthorizeTimePickerDurationBinding;

/**
 * The authorization duration picker: a number picker and two buttons over an AlertDialog; the
 * binding and the dialog are made on first access. pickerValue is the duration the picker starts
 * on.
 */
public final class AuthorizeModel {
    public final Context context;
    public final SynchronizedLazy bindingLazy;
    public final SynchronizedLazy dialogLazy;
    public int pickerValue;

    public AuthorizeModel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.bindingLazy = LazyFactory.lazy((ValueSupplier3<MineVehicleAuthorizeTimePickerDurationBinding>)
                () -> MineVehicleAuthorizeTimePickerDurationBinding.inflate(LayoutInflater.from(context)));
        this.dialogLazy = ArrayUtils2.lazy(new ThemedDialogFactory(R.style.AlertDialog_Fullscreen_a50, this));
    }

    public final MineVehicleAuthorizeTimePickerDurationBinding getBinding() {
        return (MineVehicleAuthorizeTimePickerDurationBinding) this.bindingLazy.getValue();
    }

    public final AlertDialog getDialog() {
        return (AlertDialog) this.dialogLazy.getValue();
    }

    public final DialogInterface getDialogInterface() {
        return getDialog();
    }

    /**
     * -1 sets the positive button, -2 the negative one; other indexes are ignored. A null text hides
     * the button. A click reports that button to the listener with the dialog.
     */
    public final void setButton(int which, String text, DialogInterface.OnClickListener listener) {
        View button;
        if (which == DialogInterface.BUTTON_POSITIVE) {
            button = getBinding().btnPositive;
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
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
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            button.setOnClickListener(new ClickListenerWrapper2(new CloseButtonClickHandler(listener, this), 1));
        } else {
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
                }
            });
        }
    }
}
