/*
 * Declares the event operations: an asynchronous fetch of event configuration and a blocking event
 * upload.
 */
package com.elvatra.qiankun.model.event.api;

import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.event.req.QkEventConfigResp;
import com.elvatra.qiankun.model.event.req.QkEventReq;

import retrofit2.Response;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface QkEventApi {

    void queryEventConfig(@NotNull Callback<QkEventConfigResp> toObtainFrom);

    /**
     * Blocks the calling thread and throws IOException on transport failure.
     */
    public abstract Response<Unit> uploadEvent(@NotNull QkEventReq accepted) throws java.io.IOException;
}
