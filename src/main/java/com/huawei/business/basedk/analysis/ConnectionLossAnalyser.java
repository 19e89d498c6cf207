/*
 * Reports "20001" when a "4-4" event whose result is neither "0" nor "1" arrives in state 1, that
 * is after a successful "3-2" and before a successful "4-4".
 */
package com.huawei.business.basedk.analysis;

import com.huawei.business.basebiz.bean.HiEventReportBean;

/**
 * ble 断开检测方案
 *
 */
public class ConnectionLossAnalyser extends BaseAnalyser {

    public ConnectionLossAnalyser(String vin) {
        super(vin);
    }

    @Override
    public void onEvent(HiEventReportBean.HiEventDataBean event) {
        super.onEvent(event);

        if ("4-4".equals(event.getDkeyEventId())
                && (!"0".equals(event.getDkeyEventResult()) && !"1".equals(event.getDkeyEventResult()))) {
            if (state == 1) {
                // -1 blocks repeat reports until a "9-1" resets state to 0.
                state = -1;
                sendEvent(event.getKeyId(), "20001", "0");
            }
        }
    }
}
