/*
 * While the base state is 2, a "10-7" event with result "5" arms a 5000 ms countdown; if it
 * expires, state becomes -1 and "20003" is sent. A successful "8-1" in state 2 sets -1 and cancels
 * the timer, a successful "10-9" in state 2 only sets -1, and "9-1" cancels the timer.
 */
package com.huawei.business.basedk.analysis;

import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.basedk.analysis.countdowntimer.ICountDownTimerListener;

/**
 * 解锁流程超时检测方案
 *
 */
public class UnlockTimeoutAnalyser extends BaseAnalyser {

    public UnlockTimeoutAnalyser(String vin) {
        super(vin);
    }

    @Override
    public void onEvent(HiEventReportBean.HiEventDataBean event) {
        if (!this.enabled) {
            return;
        }

        super.onEvent(event);

        if ("10-9".equals(event.getDkeyEventId()) && "0".equals(event.getDkeyEventResult())) {
            if (state == 2) {
                state = -1;
            }
        } else if ("10-7".equals(event.getDkeyEventId()) && "5".equals(event.getDkeyEventResult())) {
            if (state == 2) {
                // Ignored if a timer is already armed, so the first "10-7" sets the deadline.
                startCountdown(5000, new ICountDownTimerListener() {
                    @Override
                    public void onFinish() {
                        state = -1;
                        cancelCountdown();
                        // Uses the keyId of the "10-7" event that armed the timer, captured by the
                        // listener.
                        sendEvent(event.getKeyId(), "20003", "0");
                    }
                });
            }
        } else if ("8-1".equals(event.getDkeyEventId()) && "0".equals(event.getDkeyEventResult())) {
            if (state == 2) {
                state = -1;
                cancelCountdown();
            }
        } else if ("9-1".equals(event.getDkeyEventId())) {
            cancelCountdown();
        }
    }
}
