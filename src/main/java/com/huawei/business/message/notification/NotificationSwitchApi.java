/*
 * Retrofit endpoints for the account's notification switches: a GET that returns the current
 * NotificationSwitch, and a PUT to the same path that sends the changed values and gets no body
 * back.
 */
package com.huawei.business.message.notification;

import com.huawei.business.message.entity.bean.NotificationSwitch;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Body;
import retrofit2.Call;

public interface NotificationSwitchApi {

    /**
     * 查询通知开关
     */
    @GET("/vcam/v1/accounts/notification")
    Call<NotificationSwitch> getNotificationSwitch();

    /**
     * 更新通知开关
     */
    @PUT("/vcam/v1/accounts/notification")
    Call<Void> updateNotificationSwitch(@Body NotificationSwitch notificationSwitch);
}
