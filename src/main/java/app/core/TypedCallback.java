/*
 * One callback class serves several unrelated request results, and kind chooses the reaction. Kind
 * 1 caches a set of strings in UrlUtils, and kind 2 only logs the push token upload. Kind 3
 * records the time of a community recommendation load in preferences, and kind 4 schedules poster
 * preloading for when the thread goes idle. Other kinds defer to CallbackAdapter.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.MessageQueue;

import com.elvatra.qiankun.model.base.CallbackAdapter;
import com.elvatra.qiankun.model.community.recommend.RecommendVo;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Lazy;

public final class TypedCallback extends CallbackAdapter {
    public final int kind;

    public TypedCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void onFailure(String str, String str2) {
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(str, "resultCode");
                Logger2.INSTANCE.log("PushManager", "sending token to server fail.");
                return;
            default:
                super.onFailure(str, str2);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        SharedPreferences.Editor edit;
        switch (this.kind) {
            case 1:
                // The set is copied into a String array in the set's iteration order, and a null
                // result sets the cache to null.
                Set set = (Set) obj;
                super.onSuccess(set);
                UrlUtils.cachedValues = set != null ? (String[]) CollectionsKt.toList((Iterable) set).toArray(new String[0]) : null;
                return;
            case 2:
                // Kind 2 skips super.onSuccess entirely.
                Unit unit = (Unit) obj;
                Logger2.INSTANCE.log("PushManager", "sending token to server success.");
                return;
            case 3:
                super.onSuccess((RecommendVo) obj);
                Application application = AppHolder.mApplication;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                    throw null;
                }
                // The lazy wrapper is created fresh here and read at once, so nothing is kept
                // between calls.
                Lazy sharedPrefs = LazyKt.lazy(new SharedPrefsInit(application, "http_cache"));
                long currentTimeMillis = System.currentTimeMillis();
                Object value = sharedPrefs.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-sharedPreferences>(...)");
                edit = ((SharedPreferences) value).edit();
                Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
                // Stores the current epoch milliseconds under COMMUNITY_RECOMMEND; apply writes to
                // disk asynchronously.
                edit.putLong("COMMUNITY_RECOMMEND", currentTimeMillis).apply();
                return;
            case 4:
                List list = (List) obj;
                super.onSuccess(list);
                // Preloading needs a Looper on the calling thread; without one it is skipped
                // silently.
                Looper myLooper = Looper.myLooper();
                if (myLooper != null) {
                    MessageQueue queue = myLooper.getQueue();
                    if (queue != null) {
                        // The idle handler runs when this thread's message queue has nothing
                        // pending.
                        queue.addIdleHandler(new PosterPreloadIdleHandler(list));
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onSuccess(obj);
                return;
        }
    }
}
