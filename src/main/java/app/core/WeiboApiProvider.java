/*
 * Shared no-argument function that builds a new Weibo IWBAPI from the application held in
 * AppHolder each time it is invoked.
 */
package app.core;

import android.app.Application;

import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeiboApiProvider extends Lambda implements Function0 {
    public static final WeiboApiProvider INSTANCE = new WeiboApiProvider();

    public WeiboApiProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final IWBAPI invoke() {
        Application application = AppHolder.mApplication;
        if (application != null) {
            return WBAPIFactory.createWBAPI(application);
        }
        // AppHolder.mApplication must be set before the first call; otherwise this throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("mApplication");
        throw null;
    }
}
