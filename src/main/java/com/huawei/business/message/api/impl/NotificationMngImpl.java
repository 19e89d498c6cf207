/*
 * Implements the notification-switch calls over NotificationSwitchApi. Each setter builds a
 * NotificationSwitch with one field set, 1 for on and 0 for off, and sends it as a PUT through
 * sendSwitch; getNotificationSwitch fetches the current state. Results reach the caller through
 * DefaultEmptyCallback or DefaultContentCallback, and a single instance lives in
 * NotificationMngHolder.
 */
package com.huawei.business.message.api.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.DefaultContentCallback;
import com.huawei.business.basebiz.net.DefaultEmptyCallback;
import com.huawei.business.basebiz.net.IContentCallback;
import com.huawei.business.basebiz.net.IEmptyCallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.message.api.INotificationMng;
import com.huawei.business.message.entity.bean.NotificationSwitch;
import com.huawei.business.message.notification.NotificationSwitchApi;

public class NotificationMngImpl implements INotificationMng{

    public static NotificationMngImpl getInstance() {
        return NotificationMngHolder.INSTANCE;
    }
    @Override
    public void setupInteractiveSwitch(boolean enable, final IEmptyCallback<BasicError> callback) {
        NotificationSwitch ns = new NotificationSwitch();
        // Only the interactive field is set on this new object; the service and system fields are
        // left as the object created them.
        ns.setInteractive(enable ? 1 : 0);
        sendSwitch(ns, callback);
    }

    @Override
    public void setupServiceSwitch(boolean enable, final IEmptyCallback<BasicError> callback) {
        NotificationSwitch ns = new NotificationSwitch();
        ns.setService(enable ? 1 : 0);
        sendSwitch(ns, callback);
    }

    @Override
    public void setupSystemSwitch(boolean enable, final IEmptyCallback<BasicError> callback) {
        NotificationSwitch ns = new NotificationSwitch();
        ns.setSystem(enable ? 1 : 0);
        sendSwitch(ns, callback);
    }

    @Override
    public void getNotificationSwitch(IContentCallback<NotificationSwitch, BasicError> callback) {
        RetrofitUtils.getInstance().create(NotificationSwitchApi.class)
                .getNotificationSwitch().enqueue(new DefaultContentCallback<>(callback));
    }

    /**
     * Shared by all three setters; each call creates a fresh API proxy and enqueues the update.
     */
    private void sendSwitch(NotificationSwitch ns, final IEmptyCallback<BasicError> callback) {
        RetrofitUtils.getInstance().create(NotificationSwitchApi.class)
                .updateNotificationSwitch(ns).enqueue(new DefaultEmptyCallback(callback));
    }

    private NotificationMngImpl() {
    }

    public static class NotificationMngHolder {
        /**
         * Public, so direct access and getInstance return the same object, created when the holder
         * class is first initialized.
         */
        public static final NotificationMngImpl INSTANCE = new NotificationMngImpl();
    }
}
