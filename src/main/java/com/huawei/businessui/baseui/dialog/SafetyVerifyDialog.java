/*
 * Runs a slide-to-verify check in which dragging the seek bar moves the captcha view's swipe
 * position. Letting go asks the view to match. A failed match resets both the view and the bar. A
 * successful match locks the bar, notifies the listener and closes the dialog. Touching outside
 * the dialog does not close it, so the cancel text is the way out.
 */
package com.huawei.businessui.baseui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.velleria.sdk.R;

public class SafetyVerifyDialog extends BaseDialog implements View.OnClickListener, SwipeCaptchaView.OnCaptchaMatchCallback, SeekBar.OnSeekBarChangeListener {
    private Context mContext;
    private SafetyVerifyListener mListener;
    private SwipeCaptchaView swipeCaptchaView;
    private SlidingSeekBar mSeekBar;

    public SafetyVerifyDialog(@NonNull Context context, SafetyVerifyListener listener) {
        super(context, R.style.baseui_dialog_default_style);
        mContext = context;
        mListener = listener;
        initView();
        initWindow();
        setCanceledOnTouchOutside(false);
    }

    private void initView() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.loginui_dialog_safety_verify, null);
        setContentView(view);
        view.findViewById(R.id.cancel_tv).setOnClickListener(this);
        view.findViewById(R.id.change_tv).setOnClickListener(this);
        swipeCaptchaView = view.findViewById(R.id.swipe_view);
        mSeekBar = view.findViewById(R.id.seek_bar);
        swipeCaptchaView.setOnCaptchaMatchCallback(this);
        mSeekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void matchFailed(SwipeCaptchaView swipeCaptchaView) {
        // Both the view and the bar go back to zero so the next attempt starts fresh.
        swipeCaptchaView.resetCaptcha();
        mSeekBar.setProgress(0);
    }

    @Override
    public void matchSuccess(SwipeCaptchaView swipeCaptchaView) {
        // The bar is disabled first so it cannot be dragged again while the listener runs.
        mSeekBar.setEnabled(false);
        if (mListener != null) {
            mListener.onSuccess();
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_tv) {
            dismiss();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is passed straight through whether fromUser is true or not, so setProgress(0)
        // in matchFailed also moves the captcha back.
        swipeCaptchaView.setCurrentSwipeValue(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The maximum is reset from the view at each touch start, so progress values map
        // one-to-one onto swipe values.
        mSeekBar.setMax(swipeCaptchaView.getMaxSwipeValue());
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        swipeCaptchaView.matchCaptcha();
    }

    public interface SafetyVerifyListener {
        void onSuccess();
    }

}
