/*
 * Single-method callback that hands a finished DKeyEvent to its consumer.
 */
package com.huawei.business.basedk.analysis.interfaze;

import com.huawei.business.basedk.analysis.bean.DKeyEvent;

public interface DKeyEventCallback {
    void publish(DKeyEvent keyEvent);
}
