/*
 * Base state machine shared by per-vin analysers that consume event rows. onEvent moves state from
 * 0 to 1 on a successful "3-2", from 1 to 2 on a successful "4-4", and back to 0 on "9-1";
 * subclasses run their own checks on top and use -1 to mark a finding already handled. sendEvent
 * routes findings through HiEventReportManager.addAnalysisEvent, and at most one CountDownTimer is
 * held at a time.
 */
package com.huawei.business.basedk.analysis;

import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.basedk.HiEventReportManager;
import com.huawei.business.basedk.analysis.countdowntimer.CountDownTimer;
import com.huawei.business.basedk.analysis.countdowntimer.ICountDownTimerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 故障日志基类
 *
 */
public class BaseAnalyser {
    protected String vin;
    /**
     * 是否启用分析
     */
    protected boolean enabled = true;
    /**
     * 状态，-1：false，2：true，1：开始，0：初始化
     */
    protected int state = 0;
    /**
     * 记录事件发生时间
     */
    protected final List<Long> timestamps = new ArrayList<>();

    /**
     * 事件分析
     *
     * @param event HiEventDataBean
     */
    public void onEvent(HiEventReportBean.HiEventDataBean event) {
        if ("3-2".equals(event.getDkeyEventId()) && "0".equals(event.getDkeyEventResult())) {
            // Example: "3-2"/"0" then "4-4"/"0" gives state 2; a "4-4" success before any "3-2"
            // leaves state 0.
            state = state == 0 ? 1 : state;
        } else if ("4-4".equals(event.getDkeyEventId()) && "0".equals(event.getDkeyEventResult())) {
            state = state == 1 ? 2 : state;
        } else if ("9-1".equals(event.getDkeyEventId())) {
            state = 0;
        }
    }

    /**
     * 无感配置事件分析
     *
     * @param event HiEventDataBean
     */
    public void onSwitchEvent(HiEventReportBean.HiEventDataBean event) {
        if ("10-8".equals(event.getDkeyEventId())) {
            // Result "1" disables and "0" enables; any other result leaves the flag as it was.
            if ("1".equals(event.getDkeyEventResult())) {
                enabled = false;
            } else if ("0".equals(event.getDkeyEventResult())) {
                enabled = true;
            }
        }
    }

    protected CountDownTimer countDownTimer;

    /**
     * 取消定时器
     */
    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Setting it to null lets startCountdown arm a new timer.
            countDownTimer = null;
        }
    }

    /**
     * 发送事件
     *
     * @param keyId      string
     * @param eventId    string
     * @param eventValue string
     */
    public void sendEvent(String keyId, String eventId, String eventValue) {
        HiEventReportBean.HiEventDataBean eventDataBean = new HiEventReportBean.HiEventDataBean();
        eventDataBean.setKeyId(keyId);
        eventDataBean.setDkeyEventId(eventId);
        eventDataBean.setDkeyEventResult(eventValue);
        // Goes through addAnalysisEvent, so the finding is dropped while reporting is disabled.
        HiEventReportManager.getInstance().addAnalysisEvent(vin, eventDataBean);
    }

    /**
     * 启动定时器
     *
     * @param time     long
     * @param callback ICountDownTimerListener
     */
    public void startCountdown(long time, ICountDownTimerListener callback) {
        // Ignored while a timer exists; the timer ticks every 1000 ms for the given total time.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(time, 1000L, callback);
            countDownTimer.start();
        }
    }

    public BaseAnalyser(String vin) {
        this.vin = vin;
    }
}
