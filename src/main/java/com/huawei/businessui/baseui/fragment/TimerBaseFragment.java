/*
 * Abstract fragment that runs a 60-second countdown on a text view. While it ticks, the view shows
 * the remaining seconds and is not clickable; on finish it becomes clickable with a "get again"
 * label. The first startCountdown creates one timer, later calls reuse it, and onDetach cancels
 * and drops it. Subclasses must set timerTextView before starting and may override isForJac to
 * switch to the jac color and resend text.
 */
package com.huawei.businessui.baseui.fragment;

import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.businessui.baseui.utils.ResUtils;
import com.velleria.sdk.R;

import java.util.Objects;

/**
 * 有倒计时的fragment
 *
 */

public abstract class TimerBaseFragment extends BaseFragment {
    /**
     * 倒计时用的TextView
     */
    protected TextView timerTextView;
    /**
     * Created on first use by startCountdown and cleared in onDetach, so starting after a reattach
     * builds a new timer.
     */
    private TimeCount countDownTimer;

    /**
     * 是否是jac模式
     *
     * @return 是jac模式返回true，否则返回false；默认返回false
     */
    public boolean isForJac() {
        return false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void startCountdown() {
        if (countDownTimer == null) {
            countDownTimer = new TimeCount();
        }
        countDownTimer.start();
    }

    public class TimeCount extends CountDownTimer {
        public TimeCount() {
            // 总时长,计时的时间间隔
            super(60 * 1000, 1000);
        }

        /**
         * 获取倒计时字体颜色状态
         *
         * @return 倒计时字体颜色
         */
        private ColorStateList getTimerTextColorState() {
            // Rows are matched in order: the enabled row comes first, and the empty row matches
            // any state as the fallback.
            int[][] states = new int[2][];
            // 可用
            // 不可用(灰色)
            states[0] = new int[]{android.R.attr.state_enabled};
            states[1] = new int[]{};
            // requireNonNull throws if the fragment has no activity when this runs.
            int[] colors = new int[]{ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.baseui_theme_color),
                    ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.baseui_disable_color)};
            return new ColorStateList(states, colors);
        }

        @Override
        public void onFinish() {
            // 计时完毕时触发
            timerTextView.setClickable(true);
            // jac mode uses one fixed color, while the other mode uses the state list, which shows
            // the theme color when enabled and the disable color otherwise.
            if (isForJac()) {
                timerTextView.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.baseui_jac_balck_color));
                timerTextView.setText(getString(R.string.baseui_jac_resend_code));
            } else {
                timerTextView.setTextColor(getTimerTextColorState());
                timerTextView.setText(getString(R.string.baseui_get_again));
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 计时过程显示
            timerTextView.setClickable(false);
            // 倒计时按钮字体颜色
            if (isForJac()) {
                timerTextView.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.baseui_jac_balck_color));
            } else {
                timerTextView.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.baseui_disable_color));
            }
            // Rounds to whole seconds: 59,400 ms gives 59.4, shown as 59, and 58,600 ms gives
            // 58.6, also shown as 59.
            timerTextView.setText(ResUtils.getString(R.string.baseui_unit_second_s, (int) Math.round(millisUntilFinished / 1000.0)));
        }
    }

}
