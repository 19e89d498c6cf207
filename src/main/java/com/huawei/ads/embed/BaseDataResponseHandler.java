/*
 * Turns a standard network response into either a call to convert with its data or a failure
 * message for the listener from getListener. A success flag with null data counts as a failure and
 * gets a fixed message.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;

public abstract class BaseDataResponseHandler<I> extends LoadingSingleObserver<StandardResponse<I>> implements Converter4<I> {
    public BaseDataResponseHandler() {
        this(null);
    }

    public BaseDataResponseHandler(String tag) {
        super(tag);
    }

    @Override
    public void onSuccess(@NonNull StandardResponse<I> iStandardResponse) {
        I iData = iStandardResponse.getData();
        CarRouteCalculateListener corePoiListener = getListener();
        // With no listener, both failure paths are dropped silently, so only non-null data from a
        // successful response reaches convert.
        if (iStandardResponse.isSuccess()) {
            if (iData != null) {
                convert(iData);
            } else if (corePoiListener != null) {
                corePoiListener.notify(TransactionMsg.failureMsg("数据获取失败"));
            }
        } else if (corePoiListener != null) {
            corePoiListener.notify(TransactionMsg.failureMsg(iStandardResponse.getMessage()));
        }
    }

}
