/*
 * Runs a 5-second window after a 10-7 event with result 4 arrives in state 2; when the window runs
 * out, state is reset to -1 with no report. A 6-1 event with result 0 in state 2 reports 10001,
 * resets state and stops the countdown. A 9-1 event only stops the countdown and leaves state as
 * it is.
 */
package com.huawei.business.basedk.analysis;

import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.basedk.analysis.countdowntimer.ICountDownTimerListener;

/**
 * <p>DKey 之间的统计，包括开始事件、结束事件、超5S未收到合屏</p>
 *
 */
public class KeyEventCountdownAnalysis extends BaseAnalyser {

    public KeyEventCountdownAnalysis(String id) {
        super(id);
    }

    @Override
    public void onEvent(HiEventReportBean.HiEventDataBean bean) {
        // A disabled analyser skips even the base handling of the event.
        if (!enabled) return;
        super.onEvent(bean);
        // 未合屏的开始统计，设置定时：5s
        if ("10-7".equals(bean.getDkeyEventId()) && "4".equals(bean.getDkeyEventResult())) {
            if (state == 2) {
                startCountdown(5 * 1000, new ICountDownTimerListener() {
                    @Override
                    public void onFinish() {
                        state = -1;
                        cancelCountdown();
                    }
                });
            }
        }
        // 投射成功的取消统计
        else if ("6-1".equals(bean.getDkeyEventId()) && "0".equals(bean.getDkeyEventResult())) {
            if (state == 2) {
                // The state is reset before reporting, so a repeated 6-1 event cannot report 10001
                // twice.
                state = -1;
                cancelCountdown();
                sendEvent(bean.getKeyId(), "10001", "0");
            }
        }
        // 手机断开时，取消统计
        else if ("9-1".equals(bean.getDkeyEventId())) {
            cancelCountdown();
        }
    }
}
