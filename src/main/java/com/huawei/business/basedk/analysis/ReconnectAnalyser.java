/*
 * Counts reconnect cycles that start from base state 2: "10-7"/"4" gives 3, "6-1"/"0" gives 4,
 * "10-7"/"5" gives 5, and "8-1"/"0" returns to 2 and records a time. It keeps the last four times
 * and sends "20011" when the gap between the two oldest is under 15000 ms.
 */
package com.huawei.business.basedk.analysis;

import com.huawei.business.basebiz.bean.HiEventReportBean;

import app.core.ListUtils;

/**
 * 检测 15 秒内 4 次重连
 *
 */
public class ReconnectAnalyser extends BaseAnalyser {

    public ReconnectAnalyser(String vin) {
        super(vin);
    }

    @Override
    public void onEvent(HiEventReportBean.HiEventDataBean event) {
        if (!this.enabled) {
            return;
        }

        super.onEvent(event);

        if ("10-7".equals(event.getDkeyEventId())
                && "4".equals(event.getDkeyEventResult())) {
            // Each step advances only from the state just before it, so out-of-order events leave
            // state unchanged.
            state = state == 2 ? 3 : state;
        } else if ("6-1".equals(event.getDkeyEventId())
                && "0".equals(event.getDkeyEventResult())) {
            state = state == 3 ? 4 : state;
        } else if ("10-7".equals(event.getDkeyEventId())
                && "5".equals(event.getDkeyEventResult())) {
            state = state == 4 ? 5 : state;
        } else if ("8-1".equals(event.getDkeyEventId())
                && "0".equals(event.getDkeyEventResult())) {
            if (state == 5) {
                // Back to 2 so the next cycle can be counted without a new "3-2"/"4-4" pair.
                state = 2;
                timestamps.add(System.currentTimeMillis());
                if (timestamps.size() < 4) {
                    // Fewer than four completed cycles: nothing to compare yet.
                    return;
                }

                if (timestamps.size() > 4) {
                    timestamps.remove(0);
                }

                // Example: times 0, 5, 9 and 13 s give 5,000 < 15,000, so "20011" is sent and the
                // history is cleared.
                if (ListUtils.get(timestamps, 1) - timestamps.get(0) < 15000) {
                    sendEvent(event.getKeyId(), "20011", "0");
                    timestamps.clear();
                }
            }
        }
    }
}
