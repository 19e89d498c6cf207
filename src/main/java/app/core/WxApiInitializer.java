/*
 * Creates the WeChat API object from the application held by AppHolder, registers the app id on it
 * and returns it; INSTANCE is the one shared, argument-less function object.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Makes the WeChat API for WeChatShareHelper's lazy, registered under the app id that helper checks.
 */
public final class WxApiInitializer extends Lambda implements ValueSupplier3 {
    public static final WxApiInitializer INSTANCE = new WxApiInitializer();

    public WxApiInitializer() {
        super(0);
    }

    @Override
    public final IWXAPI invoke() {
        // Before AppHolder has the application, this throws UninitializedPropertyAccessException
        // naming mApplication instead of building anything.
        if (AppHolder.application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(AppHolder.application, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        return api;
    }
}
