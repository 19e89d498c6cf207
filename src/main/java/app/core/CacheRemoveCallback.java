/*
 * Completion callback for one cache key. Whether it receives a composition (token 0) or an error
 * (any other token), it removes its key from CacheRegistry.entries and sets the shared done flag.
 * It calls CacheRegistry.releaseIfEmpty once the map has no entries left.
 */
package app.core;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import com.airbnb.lottie.LottieComposition;

/**
 * 回调实现类（用于异步结果处理）
 */
public final class CacheRemoveCallback implements ResultCallback {

    public final AtomicBoolean done;
    public final int token;
    public final String key;

    public CacheRemoveCallback(String key, AtomicBoolean done, int token) {
        this.token = token;
        this.key = key;
        this.done = done;
    }

    @Override
    public final void onResult(Object obj) {
        // Both branches do the same bookkeeping. The token only decides whether obj is cast to
        // LottieComposition or to Throwable, so a mismatched token throws ClassCastException
        // before the key is removed.
        switch (token) {
            case 0:
                LottieComposition composition = (LottieComposition) obj;
                HashMap hashMap = CacheRegistry.entries;

                hashMap.remove(this.key);
                this.done.set(true);
                // The size is checked after the removal, so removing the last outstanding key
                // triggers the release. If the key was already absent, remove changes nothing and
                // the check still runs.
                if (hashMap.size() == 0) {
                    CacheRegistry.releaseIfEmpty();
                    return;
                }
                return;
            default:
                Throwable error = (Throwable) obj;
                HashMap hashMap2 = CacheRegistry.entries;

                hashMap2.remove(this.key);
                this.done.set(true);
                if (hashMap2.size() == 0) {
                    CacheRegistry.releaseIfEmpty();
                    return;
                }
                return;
        }
    }
}
