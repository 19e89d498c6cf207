/*
 * Receives the boolean result of one cookie write and helps report a batch outcome once. Instances
 * are meant to share a single successCount and failFlag. Each success increments the counter, and
 * the write that brings it to expectedCount flushes the cookie store and reports success. The
 * first failure sets the flag and reports failure with code "500". A null callback only skips the
 * reporting.
 */
package app.core;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import com.elvatra.qiankun.model.base.Callback;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

public final class CookieSetCallback implements ValueCallback {
    public final AtomicInteger successCount;
    public final int expectedCount;
    public final CookieManager cookieManager;
    public final Callback callback;
    public final AtomicBoolean failFlag;

    public CookieSetCallback(AtomicInteger successCount, int expectedCount,
                      CookieManager cookieManager, Callback callback, AtomicBoolean failFlag
    ) {
        this.successCount = successCount;
        this.expectedCount = expectedCount;
        this.cookieManager = cookieManager;
        this.callback = callback;
        this.failFlag = failFlag;
    }

    @Override
    public final void onReceiveValue(Object o) {
        Boolean success = (Boolean) o;
        AtomicInteger count = this.successCount;
        Intrinsics.checkNotNullParameter(count, "$successCount");
        AtomicBoolean flag = this.failFlag;
        Intrinsics.checkNotNullParameter(flag, "$failFlag");
        Intrinsics.checkNotNullExpressionValue(success, "success");
        boolean succeeded = success;
        if (succeeded) {
            // The equality test means only the call that reaches the target reports: with
            // expectedCount 3, the third success reports, and a fourth would see 4 and stay
            // silent.
            if (count.incrementAndGet() == this.expectedCount) {
                cookieManager.flush();
                Logger2.Forwarder logger = Logger2.logger;
                logger.info("CookieUtils", "set cookie successful");
                if (callback != null) {
                    callback.onSuccess((Object) null);
                }
            }
        } else {
            // compareAndSet lets only the first failing write log and report, however many writes
            // fail across the shared instances.
            if (flag.compareAndSet(false, true)) {
                Logger2.Forwarder logger = Logger2.logger;
                logger.error("CookieUtils", "set cookie failed");
                if (callback != null) {
                    callback.onFailure("500", "Failed to set cookies");
                }
            }
        }
    }
}
