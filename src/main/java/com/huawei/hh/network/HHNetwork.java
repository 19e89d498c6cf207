package com.huawei.hh.network;

import com.huawei.hh.network.common.api.IHHHttpCallback;
import com.huawei.hh.network.common.api.IHHInterceptor;
import com.huawei.hh.network.common.bean.HHHttpRequest;
import com.huawei.hh.network.common.bean.HHHttpResponse;
import com.huawei.hh.network.model.manager.HHHttpClient;
import com.huawei.hh.tools.common.beans.HHError;
import com.huawei.hh.tools.common.callback.IHHCallBack;

/**
 * Static entry of the HH network layer: one shared HHHttpClient for requests, uploads and
 * downloads, its interceptors and its running tasks.
 */
public final class HHNetwork {
    private static final HHHttpClient CLIENT = new HHHttpClient();

    private HHNetwork() {
    }

    /**
     * Makes the network kit ready. The shared client uses its default engine, which needs no
     * further set-up, so the callback is told right away.
     *
     * @param callback result
     */
    public static void initRomaNetworkKit(IHHCallBack<String> callback) {
        if (callback != null) {
            callback.onSuccess("HHNetwork ready");
        }
    }

    public static HHHttpResponse request(HHHttpRequest request) throws HHError {
        return CLIENT.request(request);
    }

    /**
     * @return the task id, for cancelTaskById
     */
    public static String request(HHHttpRequest request, IHHCallBack<HHHttpResponse> callback) {
        return CLIENT.request(request, callback);
    }

    public static HHHttpResponse upload(HHHttpRequest request) throws HHError {
        return CLIENT.upload(request);
    }

    public static String upload(HHHttpRequest request, IHHHttpCallback<HHHttpResponse> callback) {
        return CLIENT.upload(request, callback);
    }

    public static HHHttpResponse download(HHHttpRequest request) throws HHError {
        return CLIENT.download(request);
    }

    public static String download(HHHttpRequest request, IHHHttpCallback<HHHttpResponse> callback) {
        return CLIENT.download(request, callback);
    }

    public static boolean cancelTaskById(String taskId) {
        return CLIENT.cancelTaskById(taskId);
    }

    public static void addInterceptor(IHHInterceptor interceptor) {
        CLIENT.addInterceptor(interceptor);
    }
}
