package app.core;

import com.huawei.ads.rpa.net.service.web.BaseRequest;

public final class RequestMapper implements Callback2 {
    public final int mode;
    public final BaseRequest request;

    public RequestMapper(BaseRequest request, int mode) {
        this.mode = mode;
        this.request = request;
    }

    @Override
    public final Object apply(Object input) throws Throwable {
        String value = (String) input;
        // Mode 0 parses the vToken response; any other mode checks the authorization result. The input must be
        // a String or the cast fails.
        switch (mode) {
            case 0:
                return request.parseVTokenResponse(value);
            default:
                return request.checkAuthorization(value);
        }
    }
}
