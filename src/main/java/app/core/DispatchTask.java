/*
 * A single Runnable type carries many unrelated jobs, chosen by the kind fixed at construction.
 * For each kind, target and payload hold the objects that job casts them to. The EventBus
 * constructor fixes kind 19 and makes payload a queue of pending EventPool posts, and each run
 * consumes one of them. Most map jobs act on an IAMapDelegate and its GL engine, finding the
 * engine through engineId. The other jobs run a supplied Runnable, hash and cache a report,
 * subscribe an observable or resume coroutines.
 */
package app.core;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.amap.api.services.nearby.NearbySearch;
import com.amap.api.services.nearby.UploadInfo;
import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.ae.gmap.gloverlay.BaseMapOverlay;
import com.autonavi.base.ae.gmap.gloverlay.CrossVectorOverlay;
import com.autonavi.base.ae.gmap.gloverlay.GLOverlayBundle;
import com.autonavi.base.ae.gmap.gesture.EAMapPlatformGestureInfo;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;
import com.autonavi.base.amap.mapcore.MapConfig;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.Vector;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.Continuation;

public final class DispatchTask implements Runnable {
    public final Object target;
    public final int kind;
    /**
     * Only the kind 19 constructor creates its own payload; the others store the caller's object,
     * which must have the type run casts it to for that kind, or run throws ClassCastException.
     */
    public Object payload;

    /**
     * The queue starts empty, so an EventPool must be added before each run of this task.
     */
    public DispatchTask(EventBus target) {
        this.kind = 19;
        this.target = target;
        payload = new ConcurrentLinkedQueue<EventPool>();
    }

    public DispatchTask(int kind, Object owner, Object arg2) {
        this.kind = kind;
        this.target = owner;
        this.payload = arg2;
    }

    /**
     * Sets the same fields as the constructor above, with the arguments in reverse order: payload
     * first, kind last.
     */
    public DispatchTask(Object arg2, Object owner, int i) {
        this.kind = i;
        this.payload = arg2;
        this.target = owner;
    }

    // The id of the map engine under the event's point, or under the view's origin without one.
    private static int engineId(IAMapDelegate delegate, MotionEvent event) {
        EAMapPlatformGestureInfo info = new EAMapPlatformGestureInfo();
        // Without an event the point (0, 0) is used; a tap at (120.5, 300) sends exactly those
        // coordinates.
        info.mLocation = event != null ? new float[]{event.getX(), event.getY()} : new float[]{0f, 0f};
        return delegate.getEngineIDWithGestureInfo(info);
    }

    // Runs the task selected by kind; unlisted kinds resume a continuation with the failure in target.
    @Override
    public void run() {
        switch (kind) {
            case 0 -> {
                // The search SDK's own asynchronous upload reports to the search's listeners.
                ((NearbySearch) this.target).uploadNearbyInfoAsyn((UploadInfo) this.payload);
            }
            case 2 -> {
                // Holding the ChargeSdkConfig class lock makes kind 2 runs take turns with each
                // other and with any code synchronized on that class, so hashing, config setup and
                // the cache write happen one report at a time.
                synchronized (ChargeSdkConfig.class) {
                    try {
                        // The payload string's bytes are hashed, and the same string also becomes
                        // the details field below.
                        byte[] payloadBytes = CryptoUtils.toBytes((String) this.payload);
                        // The algorithm name is decoded at run time; a name that getInstance
                        // rejects makes it throw, which is reported and leaves digest null.
                        String algorithm = CryptoUtils.decode("ETUQ1");
                        byte[] digest = null;
                        try {
                            MessageDigest instance = MessageDigest.getInstance(algorithm);
                            instance.update(payloadBytes);
                            digest = instance.digest();
                        } catch (Throwable e) {
                            ErrorReporter.report(e, "MD5", "gmb");
                        }
                        String hex = null;
                        try {
                            hex = CryptoUtils.toHex(digest);
                        } catch (Throwable e) {
                            // A failure here is reported and hex stays null.
                            ErrorReporter.report(e, "ut", "h2s");
                        }
                        DataHolder config = ChargeSdkConfig.createDataHolder();
                        Vector pending = CrashReportUtil.pendingReports;
                        // Device details come from the Context held in target; the literal
                        // arguments are passed as they stand.
                        ChargeSdkConfig.fillDeviceInfo((Context) this.target, config, "j", 50, 102400, "10");
                        // A default chain is built only when fillDeviceInfo left none; the
                        // innermost stage is created first, so stage 3 is wrapped by 4, which is
                        // wrapped by 2.
                        if (config.entryChain == null) {
                            config.entryChain = new PayloadStage(new PayloadStage(new PayloadStage(3), 4), 2);
                        }
                        // The entry reads as a leading space, "timestamp":"<time in yyyyMMdd
                        // HH:mm:ss>", then "details": followed by the raw payload text, with no
                        // braces added around it.
                        StringBuilder string = new StringBuilder(" ");
                        string.append("\"timestamp\":\"");
                        string.append(CryptoUtils.formatTime(System.currentTimeMillis(), "yyyyMMdd HH:mm:ss"));
                        string.append("\",");
                        string.append("\"details\":");
                        string.append((String) this.payload);
                        // The entry is keyed by the hex digest of the payload, so identical
                        // payloads map to the same key.
                        LoadingHelper.putCacheEntry(hex, CryptoUtils.toBytes(string.toString()), config);
                    } catch (Throwable e) {
                        // Any other failure is logged and the run ends; leaving the synchronized
                        // block releases the lock either way.
                        Logger3.error(e, "mam", "ap");
                    }
                }
            }
            case 4 -> {
                // Nothing runs after the map's config is gone, not even hiding the view.
                if (((IAMapDelegate) this.target).getMapConfig() != null) {
                    try {
                        ((IAMapDelegate) this.target).showIndoorSwitchControlsEnabled(false);
                    } catch (Throwable e) {
                        // A failure to turn off the indoor controls is only printed, so the view
                        // is still hidden.
                        e.printStackTrace();
                    }
                    ((View) this.payload).setVisibility(View.GONE);
                }
            }
            case 5 -> {
                try {
                    IAMapDelegate mapDelegate = (IAMapDelegate) this.target;
                    // The texture bytes go to the engine at the view origin; any failure,
                    // including a null engine, is printed and ignored.
                    mapDelegate.getGLMapEngine().setTrafficStyleWithTextureData(engineId(mapDelegate, null), (byte[]) this.payload);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            case 6 -> {
                IAMapDelegate mapDelegate = (IAMapDelegate) this.target;
                GLMapEngine mapEngine = mapDelegate.getGLMapEngine();
                // Kinds 6 and 7 differ only in the overlay type they cast to; both do nothing when
                // the engine or its overlay bundle is null.
                if (mapEngine != null) {
                    GLOverlayBundle bundle = mapEngine.getOverlayBundle(engineId(mapDelegate, null));
                    if (bundle != null) {
                        bundle.addOverlay((CrossVectorOverlay) this.payload);
                    }
                }
            }
            case 7 -> {
                IAMapDelegate mapDelegate = (IAMapDelegate) this.target;
                GLMapEngine mapEngine = mapDelegate.getGLMapEngine();
                if (mapEngine != null) {
                    GLOverlayBundle bundle = mapEngine.getOverlayBundle(engineId(mapDelegate, null));
                    if (bundle != null) {
                        bundle.addOverlay((BaseMapOverlay) this.payload);
                    }
                }
            }
            case 8 -> {
                IAMapDelegate mapDelegate = (IAMapDelegate) this.target;
                // Removal checks nothing first, so a null engine or bundle throws
                // NullPointerException out of run.
                mapDelegate.getGLMapEngine().getOverlayBundle(engineId(mapDelegate, null)).removeOverlay((BaseMapOverlay) this.payload);
            }
            case 9 -> {
                try {
                    IAMapDelegate touchProcess = (IAMapDelegate) this.target;
                    MotionEvent event = (MotionEvent) this.payload;
                    // The tap goes to the engine under the event's own coordinates, and failures
                    // are only printed.
                    touchProcess.onSingleTapConfirmed(engineId(touchProcess, event), event);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            case 10 -> {
                // Kind 10 takes the delegate from payload and a MapTaskRunner from target, the
                // reverse of the other map kinds.
                if (this.payload != null) {
                    if (((IAMapDelegate) this.payload).getMapConfig() != null) {
                        MapConfig mapConfig = ((IAMapDelegate) this.payload).getMapConfig();
                        // Pro-function authorization is switched off first; the custom style is
                        // reapplied and reloaded only when the config still reports pro functions
                        // in use.
                        mapConfig.setProFunctionAuthEnable(false);
                        if (mapConfig.isUseProFunction()) {
                            ((IAMapDelegate) this.payload).setMapCustomEnable(mapConfig.isCustomStyleEnable(), true);
                            ((IAMapDelegate) this.payload).reloadMapCustomStyle();
                            // The Context is read through the runner's weak reference; a null or
                            // cleared reference passes null to update.
                            WeakReference<Context> weakReference = (WeakReference) ((MapTaskRunner) this.target).delegateRef;
                            ChargeSdkConfig.update((weakReference != null ? weakReference.get() : null));
                        }
                    }
                }
            }
            case 11 -> {
                // Priority 10 is Android's background priority; it is set on the thread running
                // this task before the payload runs and is not restored afterwards.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.payload).run();
            }
            case 12 -> {
                NamedThreadFactory3 namedThreadFactory = (NamedThreadFactory3) this.target;
                if (namedThreadFactory.daemon) {
                    // For daemon factories the policy is set before the payload runs, so any
                    // network access by the payload on this thread kills the process.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.payload).run();
                } catch (Throwable e) {
                    // Mode 11 swallows the failure, mode 12 logs it when error logging is enabled,
                    // and any other mode rethrows it wrapped.
                    switch (namedThreadFactory.handler.mode) {
                        case 11:
                            break;
                        case 12:
                            // Level 6 is Log.ERROR, so the message is written only when that level
                            // is enabled for the tag.
                            if (Log.isLoggable("GlideExecutor", 6)) {
                                Log.e("GlideExecutor", "Request threw uncaught throwable", e);
                            }
                            break;
                        default:
                            throw new RuntimeException("Request threw uncaught throwable", e);
                    }
                }
            }
            // No consume member stands anywhere; like kinds 11, 12 and 18, the payload is the work to run.
            case 13 -> ((Runnable) this.payload).run();
            case 14 -> {
                // The temperature card steps for the pressed button and sends the command once
                // the remote-control checks pass.
                ((TempHolder) this.payload).handleStepClick((AppCompatImageView) this.target);
            }
            case 15 -> {
                ((Observable2) ((SwitchingObservable) this.target).source).subscribe((Subscriber) this.payload);
            }
            // Kinds 16 and 17 do the same resumption with the roles swapped: in 16 target is the
            // continuation and payload the dispatcher, in 17 the reverse; either way it resumes
            // with Unit on the calling thread without dispatching again.
            case 16 -> ((CancellableContinuation) this.target).resumeUndispatched((CoroutineDispatcher) this.payload, Unit.INSTANCE);
            case 17 -> ((CancellableContinuation) this.payload).resumeUndispatched((CoroutineDispatcher) this.target, Unit.INSTANCE);
            case 18 -> {
                // The limited view is kotlinx's own; it runs its queued tasks in batches itself.
                ((CoroutineDispatcher) this.target).dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (Runnable) this.payload);
            }
            case 19 -> {
                // Each run takes exactly one queued item; an empty queue means runs have
                // outnumbered posts, and that throws IllegalStateException.
                EventPool event = ((ConcurrentLinkedQueue<EventPool>) this.payload).poll();
                if (event != null) {
                    ((EventBus) this.target).post(event.what);
                } else {
                    throw new IllegalStateException("No pending post available");
                }
            }
            default -> {
                // Kinds 1 and 3 also end up here, so they need a Throwable in target and a
                // Continuation in payload.
                CoroutineIntrinsics.intercepted((Continuation) this.payload).resumeWith(ResultKt.createFailure((Throwable) this.target));
            }
        }
    }
}
