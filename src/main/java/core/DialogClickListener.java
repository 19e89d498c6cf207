package core;

import android.view.View;

import com.evteren.hwsdk.ui.dialogs.InputPileNumDialog;

/**
 * The pile-number dialog's buttons: 0 closes it, 1 clears the input, 2 hands the typed number to
 * the dialog's listener and closes it.
 */
public final class DialogClickListener implements View.OnClickListener {
    private final InputPileNumDialog dialog;
    private final int action;

    public DialogClickListener(InputPileNumDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.binding.etInput.setText("");
                break;
            default:
                String number = dialog.binding.etInput.getText().toString().trim();
                if (dialog.listener != null) {
                    dialog.listener.invoke(number);
                }
                dialog.dismiss();
                break;
        }
    }
}
