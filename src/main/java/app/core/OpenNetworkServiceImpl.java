/*
 * Supplies network calls by wrapping each request in an OpenOkHttpNetCall over one OkHttpClient,
 * created on first use and then shared.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import com.bytedance.sdk.open.aweme.adapter.okhttp.OpenOkHttpNetCall;
import com.bytedance.sdk.open.aweme.core.OpenNetworkService;
import com.bytedance.sdk.open.aweme.core.net.IOpenHostNetCall;
import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;

import okhttp3.OkHttpClient;

public final class OpenNetworkServiceImpl implements OpenNetworkService {
    public OkHttpClient client;

    @Override
    public final IOpenHostNetCall newCall(OpenHostRequest openHostRequest) {
        Intrinsics.checkNotNullParameter(openHostRequest, "request");
        // The client is built lazily from AppHolder.application; if the application is not set
        // yet, an uninitialized property exception is thrown and no client is stored.
        if (this.client == null) {
            Application application = AppHolder.application;
            if (application != null) {
                this.client = StreamHandle.createClient(application, null, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                throw null;
            }
        }
        OkHttpClient okHttpClient = this.client;
        Intrinsics.checkNotNull(okHttpClient);
        // Each request gets a new call object, while the client is reused.
        return new OpenOkHttpNetCall(okHttpClient, openHostRequest);
    }
}
