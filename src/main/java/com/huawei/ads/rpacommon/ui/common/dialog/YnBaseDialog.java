/*
 * Shows a two-button dialog whose title, message and left/right texts come from the arguments
 * built by getBundle, while subclasses supply the theme, gravity and layout. Either button
 * dismisses the dialog and then reports onLeftBtn or onRightBtn. Cancelling the dialog, for
 * example with the back key, reports the side chosen by setCancelOnRight, which is left by
 * default. An optional warning block is shown or hidden from showWarnInfo and warningMsg. Like the
 * listener and the cancel side, these live in fields rather than the arguments and are read when
 * onCreateDialog runs, so they are set before the dialog is shown.
 */
package com.huawei.ads.rpacommon.ui.common.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.huawei.ads.rpacommon.ui.common.YnDialogClickListener;
import com.huawei.releaseadssdk.R;

/**
 * Two-button (left/right) dialog; subclasses give its theme, gravity and layout.
 */
public abstract class YnBaseDialog extends DialogFragment {
    private static final String KEY_TITLE = "title";

    private static final String KEY_MSG = "msg";

    private static final String KEY_LEFT = "leftBtnTxt";

    private static final String KEY_RIGHT = "rightBtnTxt";

    private YnDialogClickListener listener;

    /**
     * This is false by default, so a cancel reports onLeftBtn.
     */
    private boolean cancelOnRight;

    private boolean showWarnInfo;

    private String warningMsg;

    public static Bundle getBundle(String title, String msg, String leftBtnTxt, String rightBtnTxt) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_MSG, msg);
        bundle.putString(KEY_LEFT, leftBtnTxt);
        bundle.putString(KEY_RIGHT, rightBtnTxt);
        return bundle;
    }

    public abstract int getThemeResId();

    public abstract int getGravity();

    public abstract int getYnDialogLayout();

    public void setListener(YnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the right button as the cancel one, so that cancelling the dialog acts as a right click.
     */
    public void setCancelOnRight(boolean cancelOnRight) {
        this.cancelOnRight = cancelOnRight;
    }

    public void setShowWarnInfo(boolean showWarnInfo) {
        this.showWarnInfo = showWarnInfo;
    }

    public void setWarningMsg(String warningMsg) {
        this.warningMsg = warningMsg;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), getThemeResId());
        dialog.setContentView(getYnDialogLayout());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(getGravity());
        }
        // Without arguments an empty Bundle is read and every text view gets null, so it shows
        // nothing.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        ((TextView) dialog.findViewById(R.id.title)).setText(args.getString(KEY_TITLE));
        ((TextView) dialog.findViewById(R.id.info)).setText(args.getString(KEY_MSG));
        TextView leftBtn = dialog.findViewById(R.id.left_btn);
        TextView rightBtn = dialog.findViewById(R.id.right_btn);
        leftBtn.setText(args.getString(KEY_LEFT));
        rightBtn.setText(args.getString(KEY_RIGHT));
        leftBtn.setOnClickListener(v -> onButton(false));
        rightBtn.setOnClickListener(v -> onButton(true));
        // Both warning views are looked up with null checks, so layouts without them still work.
        // Both follow showWarnInfo and are GONE unless it was set to true.
        View warningLayout = dialog.findViewById(R.id.warning_info_layout);
        if (warningLayout != null) {
            warningLayout.setVisibility(showWarnInfo ? View.VISIBLE : View.GONE);
        }
        TextView warningView = dialog.findViewById(R.id.warning_msg);
        if (warningView != null) {
            warningView.setText(warningMsg);
            warningView.setVisibility(showWarnInfo ? View.VISIBLE : View.GONE);
        }
        return dialog;
    }

    /**
     * This runs only when the dialog is cancelled, not when a button dismisses it, so each close
     * produces exactly one listener call.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        notifyListener(cancelOnRight);
    }

    private void onButton(boolean right) {
        // The dialog is dismissed before the listener is told, so the callback runs with the
        // dialog already closing.
        dismissAllowingStateLoss();
        notifyListener(right);
    }

    /**
     * Maps the side to a callback, where true means the right button; without a listener the event
     * is dropped.
     */
    private void notifyListener(boolean right) {
        if (listener == null) {
            return;
        }
        if (right) {
            listener.onRightBtn();
        } else {
            listener.onLeftBtn();
        }
    }
}
