/*
 * Replaces the base transitions for one event id with its own states 2 and 3, and sends a report
 * when the closing id arrives in state 3. Other events fall through to the base state machine.
 */
package com.huawei.business.basedk.analysis;

import com.huawei.business.basebiz.bean.HiEventReportBean;

/**
 * 事件序列检测方案
 *
 */
public class EventSequenceAnalyser extends BaseAnalyser {

    public EventSequenceAnalyser(String vin) {
        super(vin);
    }

    @Override
    public void onEvent(HiEventReportBean.HiEventDataBean event) {
        if ("".equals(event.getDkeyEventId())) {
            if (!"".equals(event.getDkeyEventResult()) && !"".equals(event.getDkeyEventResult())) {
                state = 2;
            } else {
                // Moves from 2 to 3 only; any other state is kept.
                state = state == 2 ? 3 : state;
            }
        } else {
            if ("".equals(event.getDkeyEventId())) {
                if (state == 3) {
                    sendEvent(event.getKeyId(), "", "");
                }
                // Resets whether or not a report was sent, and skips the base transitions for this
                // event.
                state = 0;
                return;
            }
            super.onEvent(event);
        }
    }
}
