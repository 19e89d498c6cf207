/*
 * While the base state is 2, a "10-7" event with result "5" arms a 5000 ms countdown. A successful
 * "8-1" in state 2 sends "10003" and cancels the timer, expiry sets state -1 without a report, and
 * "9-1" cancels the timer.
 */
package com.huawei.business.basedk.analysis;

import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.basedk.analysis.countdowntimer.ICountDownTimerListener;

/**
 * 闭锁超时检测方案
 *
 */
public class LockTimeoutAnalyser extends BaseAnalyser {

    public LockTimeoutAnalyser(String vin) {
        super(vin);
    }

    @Override
    public void onEvent(HiEventReportBean.HiEventDataBean event) {
        if (!this.enabled) {
            return;
        }

        super.onEvent(event);

        if ("10-7".equals(event.getDkeyEventId()) && "5".equals(event.getDkeyEventResult())) {
            if (state == 2) {
                // If a timer is already armed this does nothing, so the first "10-7" sets the
                // deadline.
                startCountdown(5000, new ICountDownTimerListener() {
                    @Override
                    public void onFinish() {
                        state = -1;
                        cancelCountdown();
                    }
                });
            }
        } else if ("8-1".equals(event.getDkeyEventId()) && "0".equals(event.getDkeyEventResult())) {
            if (state == 2) {
                // -1 stops further reports until a "9-1" resets state and the base sequence
                // reaches 2 again.
                state = -1;
                cancelCountdown();
                sendEvent(event.getKeyId(), "10003", "0");
            }
        } else if ("9-1".equals(event.getDkeyEventId())) {
            cancelCountdown();
        }
    }
}
