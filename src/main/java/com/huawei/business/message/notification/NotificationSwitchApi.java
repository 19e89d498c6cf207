package com.huawei.business.message.notification;

import com.huawei.business.message.entity.bean.NotificationSwitch;

import app.core.DD;
import app.core.N40;
import app.core.Oa;
import retrofit2.Call;

/**
 * Reads and updates the account notification switches through one endpoint path.
 */
public interface NotificationSwitchApi {

    /**
     * 查询通知开关
     */
    @DD("/vcam/v1/accounts/notification")
    Call<NotificationSwitch> getNotificationSwitch();

    /**
     * 更新通知开关
     */
    @N40("/vcam/v1/accounts/notification")
    Call<Void> updateNotificationSwitch(@Oa NotificationSwitch notificationSwitch);
}
