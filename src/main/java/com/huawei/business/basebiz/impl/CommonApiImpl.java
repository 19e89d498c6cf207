/*
 * Turns caller event records into one data-collection request and sends it through the Retrofit
 * service. The overload without an appId fills in a fixed project name and delegates to the full
 * form. The full form maps each EventInfo through buildTaskEvent in list order, stamping it with
 * the app package name, device id and stored account id. It then hands the call and callback to
 * LogUtils2.callbackWrap. No state is kept between calls.
 */
package com.huawei.business.basebiz.impl;

import com.huawei.business.basebiz.bean.CreateEventReq;
import com.huawei.business.basebiz.bean.DataCollectRetRep;
import com.huawei.business.basebiz.bean.EventInfo;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.impl.interfaze.ICommonApi;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.datacollect.RetrofitDataCollectService;
import com.huawei.core.base.utils.Utils;

import app.core.LogUtils2;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Common api impl
 *
 */
public class CommonApiImpl implements ICommonApi {
    /**
     * Project name used by the overload without an appId; it becomes the first argument of the
     * service call.
     */
    private static final String PROJECT_NAME_CHERY = "chery";

    @Override
    public void dataCollect(List<EventInfo> eventInfos, ICallback<DataCollectRetRep, BasicError> callback) {
        dataCollect(PROJECT_NAME_CHERY, eventInfos, callback);
    }

    @Override
    public void dataCollect(String appId, List<EventInfo> eventInfos,
        ICallback<DataCollectRetRep, BasicError> callback) {
        RetrofitDataCollectService retrofitService =
            RetrofitUtils.getInstance().create(RetrofitDataCollectService.class);
        CreateEventReq createInfo = new CreateEventReq();
        // With no application available the package name falls back to "", so each event's appId
        // is empty instead of failing.
        String packageName = Utils.getApp() == null ? "" : Utils.getApp().getPackageName();
        // eventInfos must not be null; an empty list still sends a request with an empty event
        // list.
        createInfo.setEvents(
            eventInfos.stream().map(eventInfo -> buildTaskEvent(packageName, eventInfo)).collect(Collectors.toList()));
        // Each request carries its own random UUID, separate from the per-event ids.
        LogUtils2.callbackWrap(callback,
            retrofitService.dataCollect(appId, UUID.randomUUID().toString(), createInfo));
    }

    /**
     * 构建taskevent
     *
     * @param packageName 应用包名
     * @param eventInfo 埋点信息
     * @return TaskEvent
     */
    public static CreateEventReq.TaskEvent buildTaskEvent(String packageName, EventInfo eventInfo) {
        return createTaskEvent(packageName, eventInfo);
    }

    private static CreateEventReq.TaskEvent createTaskEvent(String packageName, EventInfo eventInfo) {
        CreateEventReq.TaskEvent taskEvent = new CreateEventReq.TaskEvent();
        taskEvent.setEventId(UUID.randomUUID().toString());
        taskEvent.setEventName(eventInfo.getEventName());
        taskEvent.setAppId(packageName);
        taskEvent.setDeviceId(DeviceIdHelper.getDeviceId());
        taskEvent.setTimestamp(eventInfo.getTimestamp());
        taskEvent.setProperties(eventInfo.getProperties());
        // User id is read per event from the "accountId" preference, defaulting to "" when absent.
        taskEvent.setUserId(EncryptedSharedPrefsHelper.getString("accountId", ""));
        return taskEvent;
    }
}
