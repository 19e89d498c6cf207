package com.huawei.business.account.api;

import retrofit2.Response;

import com.huawei.business.account.entity.bean.calendar.CalendarSettings;
import com.huawei.business.account.entity.bean.calendar.SyncResult;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.IContentCallback;
import com.huawei.business.basebiz.net.IEmptyCallback;

import java.io.IOException;

/**
 * Exposes the same settings query as both a callback form and a blocking form; the blocking
 * overloads throw IOException and return the raw Response, so they must not run on a thread
 * that forbids blocking I/O.
 */
public interface ICalendarSyncMng {
    /**
     * 获取日历同步开关
     *
     * @param callback call back function
     */
    void queryCalendarSettings(IContentCallback<CalendarSettings, BasicError> callback);

    /**
     * 更新日历同步开关
     *
     * @param flag     更新参数
     * @param callback call back function
     */
    void updateCalendarSettings(Boolean flag, IEmptyCallback<BasicError> callback);

    /**
     * 获取日历同步开关
     *
     * @return response
     * @throws IOException IOException
     */
    Response<CalendarSettings> queryCalendarSettings() throws IOException;

    /**
     * 上传日历事件
     *
     * @param syncEvent 请求参数
     * @return responses
     * @throws IOException IOException
     */
    Response<Void> uploadCalendarEvents(SyncResult.SyncEvent syncEvent) throws IOException;

    /**
     * 下载日历事件
     *
     * @param syncId 请求参数
     * @return responses
     * @throws IOException IOException
     */
    Response<SyncResult> downloadCalendarEvents(Long syncId) throws IOException;
}
