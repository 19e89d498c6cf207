/*
 * Dialog fragment that shows a caller-supplied content view above either one button or a
 * left/right pair. Callers construct it, set the content view and click listeners, and show it.
 * onCreateDialog then inflates the frame, moves the content view into its container, fills the
 * button texts and visibility, and wires the clicks. The single button and the right button both
 * report through the right-button listener.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.releaseadssdk.R;

public class CustomDialog extends DialogFragment {
    private static final String TAG = "CustomDialog";
    private View currentLayout;
    private LinearLayout mContentContainer;
    private ConstraintLayout mDoubleBtnLy;
    /**
     * Chooses the layout: true shows only the single button, false only the left/right pair.
     */
    private boolean mIsSingleBtn;
    private TextView mLeftBtn;
    private String mLeftBtnTxt;
    private OnLeftBtnClick mOnLeftBtnclick;
    private OnRightBtnClick mOnRightBtnClick;
    private TextView mRightBtn;
    private String mRightBtnTxt;
    private TextView mSingleBtn;
    private ConstraintLayout mSingleBtnLy;
    private DialogInterface.OnDismissListener mOnDismissListener;

    public interface OnLeftBtnClick {
        void onLeftBtnClick();
    }

    public interface OnRightBtnClick {
        void onRightBtnClick();
    }

    public CustomDialog() {
    }

    public CustomDialog(boolean isSingleBtn, String leftBtnString, String rightBtnString) {
        this.mIsSingleBtn = isSingleBtn;
        this.mLeftBtnTxt = leftBtnString;
        this.mRightBtnTxt = rightBtnString;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), R.style.ads_vpd_dialog_stype);
        // Feature id 1 is Window.FEATURE_NO_TITLE, so no title bar appears above the inflated
        // frame.
        dialog.requestWindowFeature(1);
        View mContentView = requireActivity().getLayoutInflater().inflate(R.layout.ads_vpd_dialog_layout, (ViewGroup) null);
        this.mContentContainer = (LinearLayout) mContentView.findViewById(R.id.ads_vpd_dialog_content);
        this.mRightBtn = (TextView) mContentView.findViewById(R.id.ads_vpd_right_btn);
        this.mLeftBtn = (TextView) mContentView.findViewById(R.id.ads_vpd_left_btn);
        this.mSingleBtn = (TextView) mContentView.findViewById(R.id.ads_vpd_single_btn);
        this.mDoubleBtnLy = (ConstraintLayout) mContentView.findViewById(R.id.double_btn);
        this.mSingleBtnLy = (ConstraintLayout) mContentView.findViewById(R.id.single_btn);
        // The views are looked up first because these three steps write into them. Content and
        // texts are applied only here, so a later setContentLayout call does not change a dialog
        // that is already created.
        addContentView();
        initData();
        initEvent();
        dialog.setContentView(mContentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = getResources().getInteger(R.integer.ads_vpd_dialog_position);
            // -2 is WRAP_CONTENT, so the window sizes to its content. Gravity comes from a
            // resource, so each configuration can place it differently.
            lp.width = -2;
            lp.height = -2;
            window.setAttributes(lp);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void addContentView() {
        if (this.currentLayout != null) {
            try {
                this.mContentContainer.removeAllViews();
                // A View can have only one parent, so it is detached from any earlier container
                // before being added, for example when onCreateDialog runs again with the same
                // content view.
                if (this.currentLayout.getParent() != null) {
                    ((ViewGroup) this.currentLayout.getParent()).removeView(this.currentLayout);
                }
                this.mContentContainer.addView(this.currentLayout);
            } catch (Exception e) {
                // A failure is only logged, and the dialog is still shown without that content.
                LogUtil2.e(TAG, "Failed to add layout to container, ", e.getMessage());
            }
        }
    }

    public void setContentLayout(View view) {
        this.currentLayout = view;
    }

    private void initData() {
        // The right text also labels the single button. When the check fails, the layout's own
        // label stays.
        if (ValidationUtils.isNotEmpty(this.mRightBtnTxt)) {
            this.mRightBtn.setText(this.mRightBtnTxt);
            this.mSingleBtn.setText(this.mRightBtnTxt);
        }
        if (ValidationUtils.isNotEmpty(this.mLeftBtnTxt)) {
            this.mLeftBtn.setText(this.mLeftBtnTxt);
        }
        // Visibility 8 is GONE and 0 is VISIBLE, so exactly one of the two button rows is shown.
        this.mDoubleBtnLy.setVisibility(this.mIsSingleBtn ? 8 : 0);
        this.mSingleBtnLy.setVisibility(this.mIsSingleBtn ? 0 : 8);
    }

    private void initEvent() {
        this.mRightBtn.setOnClickListener(this::onRightBtnClicked);
        // The single button reuses the right-button handler, so one OnRightBtnClick serves both
        // layouts.
        this.mSingleBtn.setOnClickListener(this::onSingleBtnClicked);
        this.mLeftBtn.setOnClickListener(this::onLeftBtnClicked);
    }

    public void onRightBtnClicked(View v) {
        // The listener is read at click time, so it may be set after the dialog is shown. With
        // none set, the click does nothing.
        OnRightBtnClick onRightBtnClick = this.mOnRightBtnClick;
        if (onRightBtnClick != null) {
            onRightBtnClick.onRightBtnClick();
        }
    }

    public void onSingleBtnClicked(View v) {
        OnRightBtnClick onRightBtnClick = this.mOnRightBtnClick;
        if (onRightBtnClick != null) {
            onRightBtnClick.onRightBtnClick();
        }
    }

    public void onLeftBtnClicked(View v) {
        OnLeftBtnClick onLeftBtnClick = this.mOnLeftBtnclick;
        if (onLeftBtnClick != null) {
            onLeftBtnClick.onLeftBtnClick();
        }
    }

    public TextView getLeftBtn() {
        return this.mLeftBtn;
    }

    public TextView getRightBtn() {
        return this.mRightBtn;
    }

    /**
     * Registers the listener used by onLeftBtnClicked; it does not trigger a click.
     */
    public void onLeftBtnClick(OnLeftBtnClick mOnLeftBtnclick2) {
        this.mOnLeftBtnclick = mOnLeftBtnclick2;
    }

    public void onRightBtnClick(OnRightBtnClick mOnRightBtnClick2) {
        this.mOnRightBtnClick = mOnRightBtnClick2;
    }

    /**
     * The listener is called after the fragment's own dismiss handling.
     */
    public void onDismiss(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Without a registered listener, dismissal ends after the fragment's own handling.
        if (this.mOnDismissListener != null) {
            this.mOnDismissListener.onDismiss(dialog);
        }
    }
}
