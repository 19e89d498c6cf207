/*
 * Wraps one of two DDI upload calls as a Callable, so the request is only sent when some caller
 * runs call(), which returns the OkHttp Response from DdiRequestUtils.
 */
package app.core;

import com.huawei.ads.ddi.dialog.service.DdiRequestUtils;
import com.huawei.ads.ddi.dialog.service.request.UrlWrapper;

import okhttp3.Response;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Sends one DDI upload request when called: kind 0 the file registration, any other kind the
 * upload-finished report.
 */
public final class RequestProducer implements Callable<Response> {
    public final DdiRequestUtils utils;
    public final UrlWrapper url;
    public final Map requestBody;
    /**
     * Only 0 selects registration; every other value, for example 1 or 7, sends the finish report.
     */
    public final int kind;

    public RequestProducer(DdiRequestUtils utils, UrlWrapper url, Map requestBody, int kind) {
        this.utils = utils;
        this.url = url;
        this.requestBody = requestBody;
        this.kind = kind;
    }

    /**
     * Runs on the caller's thread and caches nothing, so calling it twice sends two requests.
     */
    @Override
    public Response call() {
        if (kind == 0) {
            return DdiRequestUtils.requestDdiRegister(utils, url, requestBody);
        }
        return DdiRequestUtils.requestDdiFinish(utils, url, requestBody);
    }
}
