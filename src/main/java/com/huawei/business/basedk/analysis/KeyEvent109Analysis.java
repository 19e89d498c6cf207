/*
 * Handles the 10-9 event while the shared state is 2: it resets the state to -1 and, only when the
 * result is 1, reports 10002 with value 0.
 */
package com.huawei.business.basedk.analysis;

import com.huawei.business.basebiz.bean.HiEventReportBean;

/**
 * <p>DKey 之间的统计，包括开始事件、结束事件等</p>
 *
 */
public class KeyEvent109Analysis extends BaseAnalyser {

    public KeyEvent109Analysis(String id) {
        super(id);
    }

    @Override
    public void onEvent(HiEventReportBean.HiEventDataBean bean) {
        super.onEvent(bean);

        // 本次打开的取消统计
        if ("10-9".equals(bean.getDkeyEventId()) && state == 2) {
            // The state is reset for any 10-9 result, so a later 10-9 is ignored until state
            // becomes 2 again.
            state = -1;
            if ("1".equals(bean.getDkeyEventResult())) {
                sendEvent(bean.getKeyId(), "10002", "0");
            }
        }
    }
}
