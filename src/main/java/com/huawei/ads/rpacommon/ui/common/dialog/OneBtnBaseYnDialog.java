/*
 * Shows a one-button dialog. Its title, message and button text travel in the fragment arguments
 * built by getBundle, and subclasses supply the theme, window gravity and layout. onCreateDialog
 * builds the Dialog from those hooks and fills the views R.id.title, R.id.info and
 * R.id.one_button. It wires the button to onConfirmClick, which dismisses the dialog first and
 * then calls the listener's oneBtn.
 */
package com.huawei.ads.rpacommon.ui.common.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.huawei.ads.rpacommon.ui.common.OneButtonYnDialogClickListener;
import com.huawei.releaseadssdk.R;

/**
 * Single-button dialog; subclasses give its theme, gravity and layout.
 */
public abstract class OneBtnBaseYnDialog extends DialogFragment {
    /**
     * These are the argument keys that getBundle writes and onCreateDialog reads back, so both
     * sides must use the same constant.
     */
    private static final String KEY_TITLE = "title";

    private static final String KEY_MSG = "msg";

    private static final String KEY_BTN = "btnTxt";

    /**
     * The listener is optional; when it is null, a button press only dismisses the dialog.
     */
    private OneButtonYnDialogClickListener listener;

    public static Bundle getBundle(String title, String msg, String btnTxt) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_MSG, msg);
        bundle.putString(KEY_BTN, btnTxt);
        return bundle;
    }

    public abstract int getThemeResId();

    public abstract int getGravity();

    public abstract int getOneBtnYnDialogLayout();

    public void setListener(OneButtonYnDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), getThemeResId());
        dialog.setContentView(getOneBtnYnDialogLayout());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(getGravity());
        }
        // Without arguments an empty Bundle is read, so each getString returns null and the three
        // views show no text.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        ((TextView) dialog.findViewById(R.id.title)).setText(args.getString(KEY_TITLE));
        ((TextView) dialog.findViewById(R.id.info)).setText(args.getString(KEY_MSG));
        TextView button = dialog.findViewById(R.id.one_button);
        button.setText(args.getString(KEY_BTN));
        button.setOnClickListener(v -> onConfirmClick(this, v));
        return dialog;
    }

    public static void onConfirmClick(OneBtnBaseYnDialog dialog, View view) {
        // Allowing state loss lets the dismiss go through even after the host has saved its
        // instance state.
        dialog.dismissAllowingStateLoss();
        if (dialog.listener != null) {
            dialog.listener.oneBtn();
        }
    }
}
