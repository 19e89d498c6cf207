/*
 * Shows one of several popup dialogs for the file-receive flow, chosen by a type fixed at
 * construction. Callers chain setData and setListener, then show the dialog. Showing it triggers
 * onCreate, which loads the layout for the type, sizes the window through DialogAdaptUtil and
 * binds the views in initViews. Texts, images and click handlers come from the fields, so setData
 * must be called before the dialog is first shown. Confirm-side and cancel-side buttons both
 * cancel the dialog and then notify the listener. The view helpers skip null text, a null bitmap,
 * a zero resource ID and views missing from the layout, so those parts keep their layout defaults.
 */
package com.huawei.hmsauto.spacelink.kit.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.spacelink.kit.R;
import com.huawei.hmsauto.spacelink.kit.share.utils.DialogAdaptUtil;

public class ReceiveDialog extends Dialog {
    private static final String TAG = "ReceiveDialog";
    public static final int TYPE_NORMAL = 1;          // 普通提示消息
    public static final int TYPE_WITH_THUMB = 2;      // 带缩略图
    public static final int TYPE_MULTIPLE = 3;        // 多文件接收
    public static final int TYPE_END_WITH_BUTTON = 4; // 带按钮的结果消息
    public static final int TYPE_END = 5;             // 无缩略图结果消息
    /**
     * bindUiByType has no case for this type, so its layout shows as inflated, without data or
     * click handlers.
     */
    public static final int TYPE_CONNECTING = 6;      // 连接中

    // 弹窗操作回调
    public interface OnDialogActionListener {
        /**
         * Called after the dialog is cancelled, from the confirm button of each type that has one;
         * in the multiple-file type that is the hide button.
         */
        void onConfirm();
        void onCancel();
    }

    /**
     * Width passed to DialogAdaptUtil for every type except TYPE_CONNECTING, which uses the
     * narrower value below.
     */
    private static final int DIALOG_WIDTH = 328;
    private static final int DIALOG_WIDTH_CONNECTING = 128;

    /**
     * Kept for DialogAdaptUtil when the window is sized in onCreate.
     */
    private final Context context;

    // 弹窗数据
    private final int type;
    private Bitmap bitmap;
    private String msg1;
    private String msg2;
    private String btnText;
    /**
     * 0 means no icon, and setImageRes then leaves the layout's image as it is.
     */
    private int iconResId = 0;
    /**
     * May stay null; the buttons still cancel the dialog.
     */
    private OnDialogActionListener listener;


    public ReceiveDialog(@NonNull Context context, int type) {
        // Theme_Dialog is used as the window theme for every type.
        super(context, android.R.style.Theme_Dialog);
        this.context = context;
        this.type = type;
    }

    /**
     * 配置弹窗数据
     * 无数据需求的文本或图片可设置为 null
     */
    public ReceiveDialog setData(Bitmap bitmap, String msg1, String msg2, String btnText, int resId) {
        // These fields are read only while onCreate binds the views, so values set after the first
        // show do not reach the screen.
        this.bitmap = bitmap;
        this.msg1 = msg1;
        this.msg2 = msg2;
        this.btnText = btnText;
        this.iconResId = resId;
        return this;
    }

    public ReceiveDialog setListener(OnDialogActionListener listener) {
        // The listener is read at click time, so unlike setData it can be set after the dialog is
        // shown.
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.info(TAG, "ReceiveDialog onCreate");
        super.onCreate(savedInstanceState);
        // 1. 根据类型加载布局
        int layoutId;
        switch (type) {
            case ReceiveDialog.TYPE_NORMAL:
                layoutId = R.layout.normal_dialog;
                break;
            case ReceiveDialog.TYPE_WITH_THUMB:
                layoutId = R.layout.receive_file_with_thu_dialog;
                break;
            case ReceiveDialog.TYPE_MULTIPLE:
                layoutId = R.layout.multiple_file_receive_dialog;
                break;
            case ReceiveDialog.TYPE_END_WITH_BUTTON:
                layoutId = R.layout.end_with_button_dialog;
                break;
            case ReceiveDialog.TYPE_END:
                layoutId = R.layout.end_dialog;
                break;
            case ReceiveDialog.TYPE_CONNECTING:
                layoutId = R.layout.connecting_dialog;
                break;
            // An unknown type falls back to the normal layout, but bindUiByType has no default, so
            // that layout gets no text or click handlers.
            default:
                layoutId = R.layout.normal_dialog;
                break;
        }
        // The layout must be inflated before sizing and binding, since both work on the views it
        // creates.
        setContentView(layoutId);

        if (this.type == TYPE_CONNECTING) {
            // The connecting dialog gets the narrow width and a wrap-content height; every other
            // type passes DIALOG_WIDTH and 0 for that argument.
            DialogAdaptUtil.adaptDialog(context, this,
                DIALOG_WIDTH_CONNECTING,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                326);
        } else {
            DialogAdaptUtil.adaptDialog(context, this,
                DIALOG_WIDTH,
                0,
                16);
        }

        // Runs after setContentView so that findViewById can locate the inflated views.
        initViews();
    }

    /** 绑定 UI 与数据 */
    private void initViews() {
        LogUtil.info(TAG, "ReceiveDialog initViews");
        // 1. 确认按钮
        View.OnClickListener confirmListener = view -> confirmClick(view);
        // 2. 取消按钮
        View.OnClickListener cancelListener = view -> cancelClick(view);

        // 3. 根据弹框类型绑定
        bindUiByType(confirmListener, cancelListener);
    }

    private void bindUiByType(View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        // Types without a case, including TYPE_CONNECTING, bind nothing.
        switch (type) {
            case TYPE_NORMAL:
                initNormalUI(confirmListener, cancelListener);
                break;
            case TYPE_WITH_THUMB:
                initThumbUI(confirmListener, cancelListener);
                break;
            case TYPE_MULTIPLE:
                initMultipleUI(confirmListener, cancelListener);
                break;
            case TYPE_END_WITH_BUTTON:
                initEndWithButtonUI(confirmListener);
                break;
            case TYPE_END:
                initEndUI();
                break;
        }
    }

    private void initNormalUI(View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        LogUtil.info(TAG, "ReceiveDialog initNormalUI");
        setText(R.id.tv_message, msg1);
        // 覆盖布局中的默认文本
        if (btnText != null && !btnText.isEmpty()) {
            setText(R.id.btn_confirm, btnText);
        }
        setClick(R.id.btn_confirm, confirmListener);
        setClick(R.id.btn_cancel, cancelListener);
    }

    private void initThumbUI(View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        LogUtil.info(TAG, "ReceiveDialog initThumbUI");
        setText(R.id.tv_message_with_thu, msg1);
        setImageBitmap(R.id.iv_dialog_top, bitmap);
        setClick(R.id.btn_confirm_with_thu, confirmListener);
        setClick(R.id.btn_cancel_with_thu, cancelListener);
    }

    /** 多文件接收 UI */
    private void initMultipleUI(View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        LogUtil.info(TAG, "ReceiveDialog initMultipleUI");
        setText(R.id.tv_multiple_message_first, msg1);
        setText(R.id.tv_multiple_message_second, msg2);
        // The view is made visible here whatever its visibility in the layout.
        setVisibility(R.id.bar_multiple_file_receive, View.VISIBLE);
        setImageBitmap(R.id.iv_multiple_dialog_top, bitmap);
        // The hide button gets the confirm handler, so hiding reports onConfirm.
        setClick(R.id.btn_multiple_receive_hide, confirmListener);
        setClick(R.id.btn_multiple_receive_cancel, cancelListener);
    }

    /** 带按钮的结果 UI */
    private void initEndWithButtonUI(View.OnClickListener confirmListener) {
        LogUtil.info(TAG, "ReceiveDialog initEndWithButtonUI");
        setText(R.id.tv_end_with_button, msg1);
        setImageRes(R.id.iv_end_with_button, iconResId);
        // This type has only one button, so onCancel is never called from it.
        setClick(R.id.btn_end_with_button, confirmListener);
    }

    /** 无按钮的结果 UI */
    private void initEndUI() {
        LogUtil.info(TAG, "ReceiveDialog initEndUI");
        setText(R.id.tv_end, msg1);
        // No click handlers are bound for this type.
        setImageRes(R.id.iv_end, iconResId);
    }

    /** 确认按钮点击 */
    private void confirmClick(View view) {
        LogUtil.info(TAG, "ReceiveDialog confirmClick");
        // Dialog.cancel both dismisses the dialog and fires any OnCancelListener, before the
        // listener here runs.
        cancel();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    /** 取消按钮点击 */
    private void cancelClick(View view) {
        LogUtil.info(TAG, "ReceiveDialog cancelClick");
        // Cancels the dialog first, just as the confirm path does, so the listener runs after it
        // is gone.
        cancel();
        if (listener != null) {
            listener.onCancel();
        }
    }

    // ========== UI 工具方法 ==========
    private void setText(int id, String text) {
        // Null leaves the layout text in place; an empty string is still applied and clears it.
        if (text == null) {
            return;
        }
        TextView tv = findViewById(id);
        if (tv != null) {
            tv.setText(text);
        }
    }

    private void setClick(int id, View.OnClickListener listener) {
        // A null listener leaves any existing click handler on the view unchanged.
        if (listener == null) {
            return;
        }
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    private void setImageBitmap(int id, Bitmap bitmap) {
        if (bitmap == null) {
            LogUtil.info(TAG, "ReceiveDialog bitmap is null");
            return;
        }
        ImageView iv = findViewById(id);
        if (iv != null) {
            iv.setImageBitmap(bitmap);
            // CENTER_CROP is set only when a bitmap is applied; otherwise the layout's scale type
            // stays.
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    private void setImageRes(int id, int resId) {
        // 0 is never a valid resource ID, so it serves as "no icon".
        if (resId == 0) {
            return;
        }
        ImageView iv = findViewById(id);
        if (iv != null) {
            iv.setImageResource(resId);
        }
    }

    private void setVisibility(int id, int visibility) {
        View view = findViewById(id);
        // Skipped silently when the current layout has no view with this ID.
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
