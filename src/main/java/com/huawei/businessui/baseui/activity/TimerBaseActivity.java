/*
 * Base screen for a "send again" button held in mTvSendMessage. startCountdown runs a 60-second
 * timer that shows the remaining seconds and keeps the button unclickable, then onFinish shows a
 * resend label and makes it clickable again. Subclasses must set mTvSendMessage before calling
 * startCountdown, and they override sendMsgAgain to do the resend. They may also override isForJac
 * to switch to the bold alternate style. onResume attaches the click listener and onDestroy
 * cancels the timer.
 */
package com.huawei.businessui.baseui.activity;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.huawei.businessui.baseui.utils.ResUtils;
import com.velleria.sdk.R;

import app.core.ActivityClickListener2;

/**
 * 带重新发送倒计时的页面基类
 *
 */
public class TimerBaseActivity extends BaseActivity {
    /**
     * 60000 ms in total, ticking every 1000 ms.
     */
    private CountDownTimer mCountDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Rounded rather than truncated, so 59980 ms left shows 60 instead of 59.
            int second = (int) Math.round(millisUntilFinished / 1000.0);
            mTvSendMessage.setText(ResUtils.getString(R.string.baseui_unit_second_s, second));
            if (isForJac()) {
                mTvSendMessage.setTypeface(Typeface.DEFAULT_BOLD);
                mTvSendMessage.setTextColor(getResources().getColor(R.color.baseui_jac_balck_color));
            } else {
                mTvSendMessage.setTextColor(getResources().getColor(R.color.baseui_disable_color));
            }
            // Left enabled but not clickable, so taps are ignored while the countdown runs.
            mTvSendMessage.setEnabled(true);
            mTvSendMessage.setClickable(false);
        }

        @Override
        public void onFinish() {
            if (isForJac()) {
                mTvSendMessage.setTypeface(Typeface.DEFAULT_BOLD);
                mTvSendMessage.setText(ResUtils.getString(R.string.baseui_jac_resend_code));
                mTvSendMessage.setTextColor(getResources().getColor(R.color.baseui_jac_balck_color));
            } else {
                mTvSendMessage.setText(ResUtils.getString(R.string.baseui_get_again));
                mTvSendMessage.setTextColor(getTimerTextColorState());
            }
            mTvSendMessage.setEnabled(true);
            mTvSendMessage.setClickable(true);
        }
    };
    protected TextView mTvSendMessage;

    /**
     * The enabled state gets the theme color and every other state the disabled color; the empty
     * state set must stay last because the first matching entry wins.
     */
    private ColorStateList getTimerTextColorState(){
        return new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{}},
                new int[]{getResources().getColor(R.color.baseui_theme_color),
                        getResources().getColor(R.color.baseui_theme_disable_color)});
    }

    public static void dispatchSendClick(TimerBaseActivity activity, View view) {
        activity.onSendClick(view);
    }

    public void onSendClick(View view) {
        sendMsgAgain();
    }

    public void startCountdown() {
        mCountDownTimer.start();
    }

    public void sendMsgAgain() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the view after the screen is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mTvSendMessage != null) {
            // Reattached on every resume, but only once the subclass has set the view.
            mTvSendMessage.setOnClickListener(new ActivityClickListener2(this, 2));
        }
    }

    public boolean isForJac(){
        return false;
    }
}
