/*
 * Counts "9-1" events that arrive after the base state reached 2, keeps the last three of them,
 * and sends "20005" when the gap between the two oldest kept times is under 30000 ms.
 */
package com.huawei.business.basedk.analysis;

import com.huawei.business.basebiz.bean.HiEventReportBean;

import app.core.ListUtils;

/**
 * 检测 30 秒内连续出现 3 次 9-1 事件
 *
 */
public class FrequentErrorAnalyser extends BaseAnalyser {

    public FrequentErrorAnalyser(String vin) {
        super(vin);
    }

    @Override
    public void onEvent(HiEventReportBean.HiEventDataBean event) {
        if ("9-1".equals(event.getDkeyEventId())) {
            // Only a "9-1" in state 2 is timed; every "9-1" still resets state.
            if (state == 2) {
                timestamps.add(System.currentTimeMillis());
                if (timestamps.size() < 3) {
                    // The first two timed events only reset state, so the base sequence must reach
                    // 2 again before the next one counts.
                    state = 0;
                    return;
                }

                if (timestamps.size() > 3) {
                    timestamps.remove(0);
                }

                // Example: times 0, 10 s and 20 s give 10,000 < 30,000, so "20005" is sent and the
                // history is cleared.
                if (ListUtils.get(timestamps, 1) - timestamps.get(0) < 30000) {
                    sendEvent(event.getKeyId(), "20005", "0");
                    timestamps.clear();
                }
            }

            state = 0;
        } else {
            super.onEvent(event);
        }
    }
}
