/*
 * Sends "20006" once when a "2-2" event with result "10" arrives in state 1 (after a successful
 * "3-2", before a successful "4-4"); state -1 then blocks repeats until "9-1".
 */
package com.huawei.business.basedk.analysis;

import com.huawei.business.basebiz.bean.HiEventReportBean;

/**
 * 配对认证失败检查方案
 *
 */
public class PairingFailureAnalyser extends BaseAnalyser {

    public PairingFailureAnalyser(String vin) {
        super(vin);
    }

    @Override
    public void onEvent(HiEventReportBean.HiEventDataBean event) {
        super.onEvent(event);

        if ("2-2".equals(event.getDkeyEventId()) && "10".equals(event.getDkeyEventResult())) {
            if (state == 1) {
                state = -1;
                sendEvent(event.getKeyId(), "20006", "0");
            }
        }
    }
}
