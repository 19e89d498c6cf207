/*
 * Measures how long the 6-1 success takes after a 10-7 event with result 4 arrives in state 2.
 * That event starts a 10-second timer that ticks every 5 seconds, and each tick moves state from 2
 * to 3 or from 3 to 4. A 6-1 event with result 0 reports 20008 only once state has reached 4; in
 * state 2 or 3 it resets silently. A 10-9 event with result 1 in state 2 also resets silently, a
 * 9-1 event only stops the timer, and expiry resets state to -1.
 */
package com.huawei.business.basedk.analysis;

import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.basedk.analysis.countdowntimer.CountDownTimer;
import com.huawei.business.basedk.analysis.countdowntimer.ICountDownTimerListener;

/**
 * <p>DKey 之间的统计，心跳事件超时的统计</p>
 *
 */
public class KeyEventTimerAnalysis extends BaseAnalyser {

    public KeyEventTimerAnalysis(String id) {
        super(id);
    }

    private void startTimer() {
        // The null check means a second 10-7 event does not start another timer while one is held
        // in countDownTimer.
        if (countDownTimer == null) {
            // The timer runs for 10,000 ms and ticks every 5,000 ms, so reaching state 4 takes two
            // ticks within that window.
            countDownTimer = new CountDownTimer(10 * 1000, 5 * 1000, new ICountDownTimerListener() {
                @Override
                public void onFinish() {
                    // Expiry resets state with no report, so 20008 can only come from a 6-1 event
                    // that arrives before the timer finishes.
                    state = -1;
                    cancelCountdown();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // 每次计时推进一个阶段，阶段 4 表示已超时
                    if (state == 2) {
                        state = 3;
                    } else if (state == 3) {
                        state = 4;
                    }
                }
            });
            countDownTimer.start();
        }
    }

    @Override
    public void onEvent(HiEventReportBean.HiEventDataBean bean) {
        if (!enabled) return;
        super.onEvent(bean);

        // 本次打开成功的取消统计
        if ("10-9".equals(bean.getDkeyEventId()) && "1".equals(bean.getDkeyEventResult())) {
            if (state == 2) {
                state = -1;
                cancelCountdown();
            }
        } else if ("10-7".equals(bean.getDkeyEventId()) && "4".equals(bean.getDkeyEventResult())) {
            if (state == 2) {
                startTimer();
            }
        }
        // 投射成功的取消统计
        else if ("6-1".equals(bean.getDkeyEventId()) && "0".equals(bean.getDkeyEventResult())) {
            // State 4 means both ticks have passed, so only a slow success is reported.
            if (state == 4) {
                state = -1;
                cancelCountdown();
                sendEvent(bean.getKeyId(), "20008", "0");
            } else if (state == 2 || state == 3) {
                state = -1;
                cancelCountdown();
            }
        }
        // 手机断开时，取消统计
        else if ("9-1".equals(bean.getDkeyEventId())) {
            cancelCountdown();
        }
    }
}
