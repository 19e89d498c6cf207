package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.explore.databinding.ExploreCountdownDialogBinding;

/**
 * Dialog that asks the user to confirm the connection on the car's screen: an image, a message
 * and one button; with the code field shown it takes the connection code the car's screen shows.
 */
public final class CarConfirmDialog {
    public final Context context;
    private final ExploreCountdownDialogBinding binding;
    private final AlertDialog dialog;

    public CarConfirmDialog(Context context) {
        this.context = context;
        this.binding = ExploreCountdownDialogBinding.inflate(LayoutInflater.from(context));
        // This dialog asks for no code and counts nothing down.
        this.binding.llCode.setVisibility(View.GONE);
        this.binding.tvTimes.setVisibility(View.GONE);
        this.dialog = new AlertDialog.Builder(context, R.style.AlertDialog_Fullscreen_a50)
                .setView(this.binding.getRoot())
                .create();
        this.dialog.setCanceledOnTouchOutside(false);
    }

    public static void applyClickListener(CarConfirmDialog dialog, View.OnClickListener listener) {
        dialog.binding.btnNegative.setOnClickListener(listener);
    }

    public final AlertDialog getDialog() {
        return this.dialog;
    }

    public final ExploreCountdownDialogBinding getBinding() {
        return this.binding;
    }

    public final void setMessage(String message) {
        this.binding.tvTitleContent.setText(message);
        this.binding.tvTitle.setVisibility(View.VISIBLE);
    }

    public final void show() {
        if (!this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

    public final void dismiss() {
        this.dialog.dismiss();
    }
}
