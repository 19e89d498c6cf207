/*
 * Contract for the account's notification switches. Three setters each change one switch
 * (interactive, service or system), and one read returns all of them. Every result arrives
 * asynchronously through a callback.
 */
package com.huawei.business.message.api;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.IContentCallback;
import com.huawei.business.basebiz.net.IEmptyCallback;
import com.huawei.business.message.entity.bean.NotificationSwitch;

public interface INotificationMng {

    /**
     * 设置交互式通知开关
     * @param enable true-打开，false-关闭
     */
    void setupInteractiveSwitch(boolean enable, IEmptyCallback<BasicError> callback);

    /**
     * 设置服务通知开关
     * @param enable true-打开，false-关闭
     */
    void setupServiceSwitch(boolean enable, IEmptyCallback<BasicError> callback);

    /**
     * 设置系统通知开关
     * @param enable true-打开，false-关闭
     */
    void setupSystemSwitch(boolean enable, IEmptyCallback<BasicError> callback);

    /**
     * 获取通知开关
     */
    void getNotificationSwitch(IContentCallback<NotificationSwitch, BasicError> callback);

}
