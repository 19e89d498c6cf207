/*
 * Callable that runs one of three fixed calls chosen by kind. It casts the three stored arguments
 * to that call's parameter types and returns the call's result.
 */
package app.core;

import com.huawei.ads.ddi.dialog.service.RequestTool;
import com.huawei.ads.ddi.dialog.service.request.UrlWrapper;
import com.huawei.ads.embed.EmbedProtos;
import com.huawei.ads.embed.EncryptedMapLoader;
import com.huawei.ads.embed.NetRequest;
import com.huawei.ads.uavp.servicecommon.core.net.WebApiClient;

import java.util.Map;
import java.util.concurrent.Callable;

public final class TaskRunner implements Callable {
    public final Object arg1;
    public final int kind;
    public final Object arg2;
    public final Object arg3;
    @Override public Object call() throws Exception {
        // Kind 0 calls RequestTool.sendRequest, kind 1 calls
        // EncryptedMapLoader.encryptAndSaveChecked, and any other kind calls
        // WebApiClient.callPostArUserLocInfo. A wrong argument type throws ClassCastException from
        // call.
        switch (kind) {
            case 0 : return RequestTool.sendRequest((UrlWrapper)arg1, (Map)arg2, (Map)arg3);
            case 1 : return EncryptedMapLoader.encryptAndSaveChecked((byte[])arg1, (String)arg2, (String)arg3);
            default: return WebApiClient.callPostArUserLocInfo((WebApiClient)arg1, (NetRequest)arg2, (EmbedProtos.LocalizationRequest)arg3);
        }
    }

    public TaskRunner(Object arg1, int which,Object arg2, Object arg3) {
        this.kind = which;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
