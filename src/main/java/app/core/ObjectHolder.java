/*
 * Holds two untyped slots, store and delegate, whose role depends on how the holder was built;
 * each method casts them to its own types. It can read one JSON value from a response body with
 * Gson and a TypeAdapter, count lock holders per key while pooling idle counters, act as a linked
 * queue with delegate on the last consumed node and store on the newest tail, or build a
 * PermissionX request from an activity or fragment. Calling a method meant for another role fails
 * with a ClassCastException.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.permissionx.guolindev.request.PermissionBuilder;

import okhttp3.ResponseBody;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.io.ByteSource;

public final class ObjectHolder implements ElementQueue, Converter2 {
    /**
     * Queue tail, lock map, Gson instance or activity, depending on role.
     */
    public Object store;
    /**
     * Queue head, counter pool, TypeAdapter or fragment, depending on role.
     */
    public Object delegate;

    @Override // app.core.Converter2
    public final Object convert(Object obj) {
        try {
            ResponseBody body = (ResponseBody) obj;
            Gson gson = (Gson) this.store;
            // okhttp's char stream: the body's charset (UTF-8 by default), created once per body.
            java.io.Reader charsetReader = body.charStream();
            JsonReader jsonReader = gson.newJsonReader(charsetReader);
            try {
                Object result = ((TypeAdapter) this.delegate).read(jsonReader);
                // Rejects trailing data after the first value: a body of {} {} fails instead of
                // returning the first object.
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
                return result;
            } finally {
                body.close();
            }
        } catch (Throwable th) {
            // Any failure, a checked IOException included, is rethrown unwrapped, so callers see
            // the original exception type.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Anything decoded that is not an AnimatedImageDrawable, such as a still image, ends in an
     * IOException rather than a resource.
     */
    public static AnimatedDrawableResource decodeAnimatedImage(ImageDecoder.Source source, int i, int i2, com.bumptech.glide.load.Options options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener(i, i2, options));
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) drawable, 2);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
    }

    public final PermissionBuilder buildPermissionRequest(List<String> permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        int i = Build.VERSION.SDK_INT;
        int targetSdkVersion;
        // An activity, when present, is preferred over the fragment for reading the app's target
        // SDK.
        if (this.store != null) {
            FragmentActivity fragmentActivity = (FragmentActivity) this.store;
            Intrinsics.checkNotNull(fragmentActivity);
            targetSdkVersion = fragmentActivity.getApplicationInfo().targetSdkVersion;
        } else {
            Fragment fragment = (Fragment) this.delegate;
            Intrinsics.checkNotNull(fragment);
            targetSdkVersion = fragment.requireContext().getApplicationInfo().targetSdkVersion;
        }
        for (String str : permissions) {
            if (com.permissionx.guolindev.dialog.PermissionMapKt.getAllSpecialPermissions().contains(str)) {
                linkedHashSet2.add(str);
            } else {
                linkedHashSet.add(str);
            }
        }
        // Example: on API 29 background location always moves to the ordinary set; on API 30 only
        // when the target is below 30; on 31 it stays special.
        if (linkedHashSet2.contains("android.permission.ACCESS_BACKGROUND_LOCATION") && (i == 29 || (i == 30 && targetSdkVersion < 30))) {
            linkedHashSet2.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
            linkedHashSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
        }
        // Example: a device on 34 with a target of 32 keeps notifications special; a device and
        // target both at 33 or higher move it to the ordinary set.
        if (linkedHashSet2.contains("android.permission.POST_NOTIFICATIONS") && i >= 33 && targetSdkVersion >= 33) {
            linkedHashSet2.remove("android.permission.POST_NOTIFICATIONS");
            linkedHashSet.add("android.permission.POST_NOTIFICATIONS");
        }
        FragmentActivity activity = (FragmentActivity) this.store;
        Fragment fragment = (Fragment) this.delegate;
        // PermissionX's own builder: colours and orientation start unset, the result sets empty,
        // and with only a fragment it takes the fragment's host activity.
        PermissionBuilder builder = new PermissionBuilder(activity, fragment, linkedHashSet, linkedHashSet2);
        return builder;
    }

    /**
     * Precondition: safeKey must be held; a missing key fails the null check and a count below 1
     * throws. At zero the counter leaves the map and is pooled, and the lock itself is unlocked
     * only after this object's monitor is released.
     */
    public final void releaseLock(String safeKey) {
        LockedCounter lockedCounter;
        synchronized (this) {
            Map map = (Map) this.store;
            Object obj = map.get(safeKey);
            ChargeSdkConfig.checkNotNull(obj, "Argument must not be null");
            lockedCounter = (LockedCounter) obj;
            int i = lockedCounter.count;
            if (i < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + lockedCounter.count);
            }
            int i2 = i - 1;
            lockedCounter.count = i2;
            if (i2 == 0) {
                LockedCounter lockedCounter2 = (LockedCounter) ((Map) this.store).remove(safeKey);
                if (!lockedCounter2.equals(lockedCounter)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lockedCounter + ", but actually removed: " + lockedCounter2 + ", safeKey: " + safeKey);
                }
                LockPool lockPool = (LockPool) this.delegate;
                synchronized (lockPool.pool) {
                    // Keeps at most 10 spare counters; any further ones are dropped.
                    if (lockPool.pool.size() < 10) {
                        lockPool.pool.offer(lockedCounter2);
                    }
                }
            }
        }
        lockedCounter.lock.unlock();
    }

    @Override // app.core.ElementQueue
    public final void clear() {
        while (poll() != null && !isEmpty()) {
        }
    }

    @Override // app.core.ElementQueue
    public final boolean isEmpty() {
        // Empty when the consumed head and the newest tail are the same node, as right after
        // construction, when both hold one sentinel.
        return ((AtomicReference) this.delegate).get() == ((AtomicReference) this.store).get();
    }

    @Override // app.core.ElementQueue
    public final boolean offer(Object e) {
        // Null is refused because poll returns null to mean empty.
        if (e == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        // The tail is swapped atomically before the old tail is linked, so concurrent producers
        // each get a distinct predecessor, and a consumer may briefly see the new tail without the
        // link.
        QueueNode queueNode = new QueueNode(e);
        ((QueueNode) ((AtomicReference) this.store).getAndSet(queueNode)).soNext(queueNode);
        return true;
    }

    /**
     * Generic erasure lets a checked exception escape undeclared; the return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    @Override // app.core.ElementQueue
    public final Object poll() {
        QueueNode queueNode = (QueueNode) ((AtomicReference) this.delegate).get();
        QueueNode queueNode2 = queueNode.lvNext();
        if (queueNode2 != null) {
            // The value is taken out of the next node, which then becomes the new empty head, so
            // consumed elements are not kept reachable.
            Object andNullValue = queueNode2.getAndNullValue();
            ((AtomicReference) this.delegate).lazySet(queueNode2);
            return andNullValue;
        }
        if (queueNode == ((AtomicReference) this.store).get()) {
            return null;
        }
        // a producer has swapped the tail but not yet linked the node
        do {
            queueNode2 = queueNode.lvNext();
        } while (queueNode2 == null);
        Object andNullValue2 = queueNode2.getAndNullValue();
        ((AtomicReference) this.delegate).lazySet(queueNode2);
        return andNullValue2;
    }

    /**
     * Role by number: 4 gives two maps, 5 a lock map and counter pool, 9 leaves both slots null,
     * 10 an empty queue, and any other value a null store with a one-element int array.
     */
    public ObjectHolder(int i) {
        switch (i) {
            case 4:
                this.store = new HashMap();
                this.delegate = new HashMap();
                break;
            case 5:
                this.store = new HashMap();
                this.delegate = new LockPool(0);
                break;
            case 9:
                break;
            default:
                this.store = null;
                this.delegate = new int[1];
                break;
            case 10:
                this.store = new AtomicReference();
                this.delegate = new AtomicReference();
                QueueNode queueNode = new QueueNode();
                ((AtomicReference) this.delegate).lazySet(queueNode);
                ((AtomicReference) this.store).getAndSet(queueNode);
                break;
        }
    }

    /**
     * Sets both slots as given, for example a Gson and a TypeAdapter for convert, or an activity
     * and a fragment for buildPermissionRequest.
     */
    public ObjectHolder(Object obj, Object obj2) {
        this.store = obj;
        this.delegate = obj2;
    }

    public ObjectHolder() {
    }
}
