/*
 * Returns the single shared message and notification managers behind their interfaces, so callers
 * never name the implementations.
 */
package com.huawei.business.message.api;

import com.huawei.business.message.api.impl.MessageManagerImpl;
import com.huawei.business.message.api.impl.NotificationMngImpl;

public class MsgApiFactory {
    public static IMessageManager getMessageMng() {
        return MessageManagerImpl.getInstance();
    }

    public static INotificationMng getNotificationMng() {
        return NotificationMngImpl.getInstance();
    }
}
