package app.core;

import android.app.Application;

import com.google.gson.Gson;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.WithHeaderBasicError;
import com.huawei.hmsauto.spacelink.kit.open.HSExtManager;
import com.huawei.hmsauto.spacelink.kit.open.HSListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Shared helpers: the JSON form of a reply map for the web bridge, the DisplayMetrics fields the
 * density fix updates, request counting for back-pressured streams, and the space-link manager
 * once it has been initialised.
 */
public final class DialogBuilder {
    /** The DisplayMetrics fields found by the density fix on its first run, reused afterwards. */
    public static ArrayList<Field> displayMetricsFields;

    /** The space-link manager; null until {@link #initialize} has succeeded. */
    public static volatile HSExtManager manager;

    /** The listener last registered with {@link #manager}; null once it has been unregistered. */
    public static volatile HSListener hsListener;

    private DialogBuilder() {
    }

    /** The map as a JSON object text. */
    public static String toJson(Map<?, ?> map) {
        return new Gson().toJson(map);
    }

    // ---- request counting: totals never pass Long.MAX_VALUE, which means unbounded ----

    /** Adds n to the requested total, capped at Long.MAX_VALUE; gives the total before. */
    public static long addCapped(AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long next = current + n;
            if (next < 0L) {
                next = Long.MAX_VALUE;
            }
            if (requested.compareAndSet(current, next)) {
                return current;
            }
        }
    }

    public static long addRequested(AtomicLong requested, long n) {
        return addCapped(requested, n);
    }

    /** Takes n delivered items off the requested total, unless it is unbounded; gives the rest. */
    public static long produced(AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long next = current - n;
            if (next < 0L) {
                throw new IllegalStateException("More produced than requested: " + next);
            }
            if (requested.compareAndSet(current, next)) {
                return next;
            }
        }
    }

    // ---- space link ----

    /** Starts the space-link manager for this app; on success it becomes {@link #manager}. */
    public static boolean initialize(Application application) {
        HSExtManager extManager = HSExtManager.getInstance();
        boolean result = extManager.init(application, application.getPackageName());
        if (result) {
            manager = extManager;
        }
        return result;
    }

    public static void registerListener(HSListener listener) {
        HSExtManager extManager = manager;
        if (extManager != null) {
            extManager.registerListener(listener);
            hsListener = listener;
        }
    }

    // ---- business errors ----

    /**
     * The shared business-error step of a {@link BasicCallback}: an error that carries a Retry-After
     * header goes to the callback's retry hook, any other error to its fatal hook.
     */
    public static void handleBusinessError(BasicCallback callback, BasicError error) {
        if (error instanceof WithHeaderBasicError
                && !android.text.TextUtils.isEmpty(((WithHeaderBasicError) error).getRetryAfter())) {
            callback.onRetryError(error);
        } else {
            callback.onFatalError(error);
        }
    }
}
