/*
 * Builds one of several send-related prompt dialogs, chosen by the type fixed at construction.
 * Texts, an icon and a listener are supplied beforehand through the chainable setData and
 * setListener. On first creation onCreate picks the layout and window size from the type.
 * initViews then hands three SendDialogClickListener instances, tagged 0, 1 and 2, to
 * bindUiByType, which fills that type's views. Presses reach handleConfirm, handleCancel or
 * handleLink through the static onConfirmClick, onCancelClick and onLinkClick entry points, and
 * each handler closes the dialog before notifying the listener. Views are filled only inside
 * onCreate, so setData must run before the dialog is first shown.
 */
package com.huawei.hmsauto.spacelink.kit.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.spacelink.kit.R;
import com.huawei.hmsauto.spacelink.kit.share.utils.DialogAdaptUtil;

import app.core.SendDialogClickListener;

public class SendDialog extends Dialog {
    private static final String TAG = "SendDialog";

    public static final int TYPE_ASK_TO_SEND = 1;       // Dialog asks whether to send a file
    public static final int TYPE_SENDING = 2;           // The prompted when the sending progress bar is displayed
    public static final int TYPE_NORMAL = 3;            // The dialog box displays the information prompt in a common scenario
    public static final int TYPE_END_WITH_BUTTON = 4;   // Information prompt viewed with the current button on the notification interface
    public static final int TYPE_END = 5;               // The information prompt is displayed on the notification interface
    public static final int TYPE_CONNECTING = 6;        // The dialog box indicates that a connection is in progress

    private static final int DIALOG_WIDTH = 328;
    private static final int DIALOG_WIDTH_CONNECTING = 128;

    private String msg1;                                // 提示1
    private String msg2;                                // 提示2
    /**
     * Label for the confirm button in the normal layout; null or empty keeps the label the layout
     * already has.
     */
    private String btnText;
    /**
     * Zero means no icon: setImageRes then leaves the layout's image untouched.
     */
    private int iconResId = 0;                          // 图标id
    private final int type;                             // Dialog box type
    private final Context context;
    /**
     * May stay null; every handler checks it, so clicks then only close the dialog.
     */
    private OnDialogActionListener listener;

    public interface OnDialogActionListener {
        void onConfirm();
        void onCancel();
        void onLink();
    }

    /**
     * The type is final, so one instance always shows the same layout;
     * android.R.style.Theme_Dialog is the base theme before onCreate resizes the window.
     */
    public SendDialog(@NonNull Context context, int type) {
        super(context, android.R.style.Theme_Dialog);
        this.context = context;
        this.type = type;
    }

    /**
     * Static entry points that forward a click to the private handler of the given dialog; the
     * view is passed on, but the handlers do not read it.
     */
    public static void onCancelClick(SendDialog dialog, View view) {
        dialog.handleCancel(view);
    }

    public static void onLinkClick(SendDialog dialog, View view) {
        dialog.handleLink(view);
    }

    /**
     * Fills the views of the layout picked in onCreate, so both switches must agree, since the set
     * helpers skip any id missing from the inflated layout. TYPE_CONNECTING and unknown types fall
     * to the empty default: an unknown type such as 9 shows normal_dialog with no text set and no
     * click handlers bound.
     */
    private void bindUiByType(View.OnClickListener confirmListener, View.OnClickListener cancelListener,
                              View.OnClickListener linkListener) {
        switch (type) {
            case TYPE_ASK_TO_SEND: {
                initAskToSendUI(confirmListener, cancelListener, linkListener);
                break;
            }
            case TYPE_SENDING: {
                // The confirm listener is reused for the hide button here.
                initSendingProgressUI(confirmListener, cancelListener);
                break;
            }
            case TYPE_NORMAL: {
                initNormalUI(confirmListener, cancelListener);
                break;
            }
            case TYPE_END_WITH_BUTTON: {
                // Only the confirm listener is used; neither end layout gets a cancel or link
                // handler.
                initEndWithButtonUI(confirmListener);
                break;
            }
            case TYPE_END: {
                initEndUI();
                break;
            }
            default:
        }
    }

    public static void onConfirmClick(SendDialog dialog, View view) {
        dialog.handleConfirm(view);
    }

    private void initAskToSendUI(View.OnClickListener shareClickListener, View.OnClickListener cancelClickListener,
                                 View.OnClickListener linkClickListener) {
        LogUtil.info(TAG, "SendDialog initAskToSendUI");
        setText(R.id.tv_message_others, msg1);
        setClick(R.id.btn_send_others, shareClickListener);
        setClick(R.id.btn_cancel_others, cancelClickListener);
        setClick(R.id.tv_link, linkClickListener);
    }

    private void initEndUI() {
        LogUtil.info(TAG, "SendDialog initEndUI");
        setText(R.id.tv_end, msg1);
        setImageRes(R.id.iv_end, iconResId);
    }

    private void initEndWithButtonUI(View.OnClickListener listener) {
        LogUtil.info(TAG, "SendDialog initEndWithButtonUI");
        setText(R.id.tv_end_with_button, msg1);
        setImageRes(R.id.iv_end_with_button, iconResId);
        setClick(R.id.btn_end_with_button, listener);
    }

    private void initNormalUI(View.OnClickListener listener, View.OnClickListener listener2) {
        LogUtil.info(TAG, "SendDialog initNormalUI");
        setText(R.id.tv_message, msg1);
        if (btnText != null && !btnText.isEmpty()) {
            setText(R.id.btn_confirm, btnText);
        }
        setClick(R.id.btn_confirm, listener);
        setClick(R.id.btn_cancel, listener2);
    }

    private void initSendingProgressUI(View.OnClickListener hideClickListener, View.OnClickListener cancelClickListener) {
        LogUtil.info(TAG, "SendDialog initSendingProgressUI");
        setText(R.id.tv_message_send_fir, msg1);
        setText(R.id.tv_message_send_sec, msg2);
        setClick(R.id.btn_send_hide, hideClickListener);
        setClick(R.id.btn_send_cancel, cancelClickListener);
    }

    private void initViews() {
        // Tags 0, 1 and 2 line up with the confirm, cancel and link parameters of bindUiByType.
        bindUiByType(new SendDialogClickListener(this, 0),
            new SendDialogClickListener(this, 1), new SendDialogClickListener(this, 2) );
    }

    /**
     * Calls cancel() rather than dismiss(), so any OnCancelListener set on the Dialog also runs
     * for confirm and link presses, before this dialog's own listener is notified.
     */
    private void handleConfirm(View view) {
        LogUtil.info(TAG, "SendDialog onClick confirm");
        cancel();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void handleCancel(View view) {
        LogUtil.info(TAG, "SendDialog onClick cancel");
        cancel();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void handleLink(View view) {
        LogUtil.info(TAG, "SendDialog onClick link");
        cancel();
        if (listener != null) {
            listener.onLink();
        }
    }

    /**
     * The three set helpers return quietly on a null listener or text, a zero icon id, or an id
     * absent from the current layout, so the init methods need no per-layout checks.
     */
    private void setClick(int id, View.OnClickListener listener) {
        if (listener == null) {
            return;
        }
        View v = findViewById(id);
        if (v != null) {
            v.setOnClickListener(listener);
        }
    }

    private void setImageRes(int id, int resId) {
        if (resId == 0) {
            return;
        }
        ImageView iv = findViewById(id);
        if (iv != null) {
            iv.setImageResource(resId);
        }
    }

    private void setText(int id, String text) {
        if (text == null) {
            return;
        }
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.info(TAG, "SendDialog onCreate");
        super.onCreate(savedInstanceState);
        int layoutId;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        switch (type) {
            case TYPE_ASK_TO_SEND: {
                layoutId = R.layout.send_to_others_dialog;
                break;
            }
            case TYPE_SENDING: {
                layoutId = R.layout.send_file_dialog;
                break;
            }
            case TYPE_END_WITH_BUTTON: {
                layoutId = R.layout.end_with_button_dialog;
                height = 0;
                break;
            }
            case TYPE_END: {
                layoutId = R.layout.end_dialog;
                height = 0;
                break;
            }
            case TYPE_CONNECTING: {
                layoutId = R.layout.connecting_dialog;
                break;
            }
            default: {
                // TYPE_NORMAL and any unknown type
                layoutId = R.layout.normal_dialog;
            }
        }
        // setContentView must come before initViews, because findViewById searches the layout set
        // here; TYPE_CONNECTING then gets a narrower width constant than every other type.
        setContentView(layoutId);
        if (type == TYPE_CONNECTING) {
            DialogAdaptUtil.adaptDialog(context, this, DIALOG_WIDTH_CONNECTING, height, 326);
        } else {
            DialogAdaptUtil.adaptDialog(context, this, DIALOG_WIDTH, height, 16);
        }
        initViews();
    }

    /**
     * Stores the texts and icon for the next onCreate and returns this for chaining; null strings
     * and a zero icon keep the layout's defaults.
     */
    public SendDialog setData(String msg1, String msg2, String btnText, int iconResId) {
        this.msg1 = msg1;
        this.msg2 = msg2;
        this.btnText = btnText;
        this.iconResId = iconResId;
        return this;
    }

    /**
     * Replaces any earlier listener; null is accepted and only disables the callbacks.
     */
    public SendDialog setListener(OnDialogActionListener listener) {
        this.listener = listener;
        return this;
    }
}
