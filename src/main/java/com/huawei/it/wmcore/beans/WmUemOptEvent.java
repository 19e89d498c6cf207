/*
 * Event name and code pair, assigned in the constructor and left as public mutable fields.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

@Keep
public class WmUemOptEvent {
    public String eventName;
    public String eventCode;

    public WmUemOptEvent(String eventName, String eventCode) {
        this.eventName = eventName;
        this.eventCode = eventCode;
    }
}
