/*
 * Bridges the callback-based vehicle function query into a Kotlin suspend call for coroutine
 * callers. executeQueryVehicleFunctions builds a cancellable continuation and issues the query
 * through the BindVehicleApi returned by MineApiFactory. It resumes the coroutine from whichever
 * callback method fires first, so both outcomes come back as a BaseResp instead of a thrown
 * exception.
 */
package com.elvatra.qiankun.model.mine.impl;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.mine.interfaze.BindVehicleApi;
import com.elvatra.qiankun.model.mine.req.VehicleBaseInfo;
import com.elvatra.qiankun.model.mine.resp.VehicleFunctions;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;
import app.core.CoroutineIntrinsics;
import kotlin.Unit;

import java.util.List;

public final class BindVehicleImplKt {

    // Suspends until the callback delivers a result, wrapping success and failure alike in a BaseResp
    public static final Object executeQueryVehicleFunctions(BindVehicleApi api, List<VehicleBaseInfo> vehicleInfos,
            Continuation<? super BaseResp<List<VehicleFunctions>>> continuation) {
        // Building on the intercepted continuation makes resumption go through the caller's
        // dispatcher, and initCancellability links it to the parent job before the callback is
        // registered.
        CancellableContinuationImpl cancellableImpl = new CancellableContinuationImpl(CoroutineIntrinsics.intercepted(continuation), 1);
        CancellableContinuation cancellable = cancellableImpl;
        cancellableImpl.initCancellability();
        MineApiFactory.INSTANCE.getBindApi().queryVehicleFunctions(vehicleInfos, new Callback<List<VehicleFunctions>>() {
            @Override
            public void onSuccessWithHashCode(List<VehicleFunctions> vehicleFunctions, String hashCode) {
                Callback.DefaultImpls.onSuccessWithHashCode(this, vehicleFunctions, hashCode);
            }

            @Override
            public void onSuccess(List<VehicleFunctions> vehicleFunctions, boolean flag) {
                Callback.DefaultImpls.onSuccess(this, vehicleFunctions, flag);
            }

            @Override
            public void onSuccess(List<VehicleFunctions> vehicleFunctions) {
                // isActive guards against resuming twice or after cancellation, so a result that
                // arrives late is dropped.
                if (cancellable.isActive()) {
                    // Success is reported as result code "0", with the list as data and no
                    // message.
                    cancellable.resume(new BaseResp<>("0", null, vehicleFunctions, null, 10, null), null);
                }
            }

            @Override
            public void onFailure(String resultCode, String message) {
                if (cancellable.isActive()) {
                    // Failure keeps the code and message from the callback, with null data.
                    cancellable.resume(new BaseResp<>(resultCode, message, null, null, 12, null), null);
                }
            }
        });
        // Nothing to release on cancellation
        cancellableImpl.invokeOnCancellation(throwable -> Unit.INSTANCE);
        // getResult returns the suspend marker if no callback has fired yet, or the BaseResp at
        // once if one already resumed the continuation.
        return cancellableImpl.getResult();
    }
}
