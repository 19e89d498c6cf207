/*
 * Reads and writes calendar sync settings and moves calendar events between this device and the
 * server, all through CalendarEsimApi. Each request carries the same fixed first argument 1 and
 * the current device ID from DeviceIdHelper. The settings update and one query overload are
 * asynchronous and report through callbacks. The other query overload and both event transfers run
 * synchronously with execute().
 */
package com.huawei.business.account.api.impl;

import com.huawei.business.account.accounts.CalendarEsimApi;
import com.huawei.business.account.api.ICalendarSyncMng;
import com.huawei.business.account.entity.bean.calendar.CalendarSettings;
import com.huawei.business.account.entity.bean.calendar.SyncResult;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.DefaultContentCallback;
import com.huawei.business.basebiz.net.DefaultEmptyCallback;
import com.huawei.business.basebiz.net.IContentCallback;
import com.huawei.business.basebiz.net.IEmptyCallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;

import retrofit2.Response;

import java.io.IOException;

class CalendarSyncMngImpl implements ICalendarSyncMng {
    public CalendarSyncMngImpl() {}

    @Override
    public void updateCalendarSettings(Boolean syncEnabled, IEmptyCallback<BasicError> callback) {
        CalendarEsimApi api = RetrofitUtils.getInstance().create(CalendarEsimApi.class);
        CalendarSettings settings = new CalendarSettings();
        // Only the auto-sync flag is set on a fresh CalendarSettings. The callback hears success
        // or error but gets no body.
        settings.setAutoSync(syncEnabled);
        api.updateCalendarSettings(
                        1,
                        DeviceIdHelper.getDeviceId(),
                        settings
                ).enqueue(new DefaultEmptyCallback(callback));
    }

    @Override
    public Response<CalendarSettings> queryCalendarSettings() throws IOException {
        return RetrofitUtils.getInstance().create(CalendarEsimApi.class)
                .getCalendarSettings(1, DeviceIdHelper.getDeviceId())
                .execute();
    }

    @Override
    public void queryCalendarSettings(IContentCallback<CalendarSettings, BasicError> callback) {
        RetrofitUtils.getInstance().create(CalendarEsimApi.class)
                .getCalendarSettings(1,DeviceIdHelper.getDeviceId())
                .enqueue(new DefaultContentCallback<>(callback));
    }

    @Override
    public Response<SyncResult> downloadCalendarEvents(Long lastSyncTime) throws IOException {
        return RetrofitUtils.getInstance().create(CalendarEsimApi.class)
                .syncCalendarEvents(1, DeviceIdHelper.getDeviceId(), lastSyncTime)
                .execute();
    }

    @Override
    public Response<Void> uploadCalendarEvents(SyncResult.SyncEvent syncEvent) throws IOException {
        return RetrofitUtils.getInstance().create(CalendarEsimApi.class)
                .uploadSyncEvent(1,DeviceIdHelper.getDeviceId(),syncEvent)
                .execute();
    }


}
