/*
 * Reports 20002 when, after a 10-7 event with result 4 arrives in state 2, ten seconds pass with
 * neither a 10-9 event with result 1 nor a 6-1 event with result 0. Either of those events in
 * state 2 resets state to -1 and stops the countdown with no report. A 9-1 event only stops the
 * countdown.
 */
package com.huawei.business.basedk.analysis;

import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.basedk.analysis.countdowntimer.ICountDownTimerListener;

/**
 * <p>DKey 之间的统计，包括开始事件、结束事件、超10S未收到合屏</p>
 *
 */
public class KeyEventDelayedAnalysis extends BaseAnalyser {

    public KeyEventDelayedAnalysis(String id) {
        super(id);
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
        }
        // 未合屏的开始统计，设置定时：10s
        else if ("10-7".equals(bean.getDkeyEventId()) && "4".equals(bean.getDkeyEventResult())) {
            if (state == 2) {
                // 10 * 1000 gives the 10,000 ms window.
                startCountdown(10 * 1000, new ICountDownTimerListener() {
                    @Override
                    public void onFinish() {
                        state = -1;
                        cancelCountdown();
                        // bean is the 10-7 event captured when the countdown started, so the key
                        // id comes from that event and not from a later one.
                        sendEvent(bean.getKeyId(), "20002", "0");
                    }
                });
            }
        }
        // 投射成功的取消统计
        else if ("6-1".equals(bean.getDkeyEventId()) && "0".equals(bean.getDkeyEventResult())) {
            if (state == 2) {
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
