/*
 * Wraps an AlertDialog around the inflated condition-check layout. The constructor inflates the
 * binding first, then hands its root to the builder, so the binding and the dialog share one view
 * tree. Callers reach the views through getBinding to fill the condition list, and change the
 * status text and the button through the setters.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.ota.databinding.OtaConditionCheckLayoutBinding;

/**
 * Bottom dialog of the OTA install-condition check: a status text, the list of unmet conditions
 * and one button whose text and action the caller sets.
 */
public final class ConditionDialog {
    private final OtaConditionCheckLayoutBinding binding;
    private final AlertDialog dialog;

    public ConditionDialog(Context context) {
        this.binding = OtaConditionCheckLayoutBinding.inflate(LayoutInflater.from(context));
        // create() builds the dialog without showing it, so the caller shows it through getDialog.
        this.dialog = new AlertDialog.Builder(context, R.style.AlertDialog_Fullscreen_a50)
                .setView(this.binding.getRoot())
                .create();
    }

    public final OtaConditionCheckLayoutBinding getBinding() {
        return this.binding;
    }

    public final AlertDialog getDialog() {
        return this.dialog;
    }

    /**
     * Takes a View visibility constant such as View.GONE.
     */
    public final void setButtonVisibility(int visibility) {
        this.binding.conditionButtonTextView.setVisibility(visibility);
    }

    public final void setStatusText(int gravity, String text) {
        this.binding.conditionTextView.setGravity(gravity);
        this.binding.conditionTextView.setText(text);
    }

    public final void dismiss() {
        this.dialog.dismiss();
    }
}
