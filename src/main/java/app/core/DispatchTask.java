package app.core;

import android.content.Context;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.amap.api.services.nearby.UploadInfo;
import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.ae.gmap.gloverlay.BaseMapOverlay;
import com.autonavi.base.ae.gmap.gloverlay.CrossVectorOverlay;
import com.autonavi.base.ae.gmap.gloverlay.GLOverlayBundle;
import com.autonavi.base.ae.gmap.gloverlay.RouteOverlayInner;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;
import com.autonavi.base.amap.mapcore.MapConfig;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Runnable whose behaviour is chosen by kind; target and payload are cast to different types in
 * each case, so a mismatched pair fails with ClassCastException.
 */
public final class DispatchTask implements Runnable {
    public final Object target;
    public final int kind;
    public Object payload;

    /**
     * Kind 19 takes its pending events from a queue it creates here.
     */
    public DispatchTask(EventBusManager target) {
        this.kind = 19;
        this.target = target;
        payload = new PostQueue(11);
    }

    public DispatchTask(int kind, Object owner, Object arg2) {
        this.kind = kind;
        this.target = owner;
        this.payload = arg2;
    }

    /**
     * Argument order differs from the other constructor; only the position of the int shows which
     * is kind.
     */
    public DispatchTask(Object arg2, Object owner, int i) {
        this.kind = i;
        this.payload = arg2;
        this.target = owner;
    }

    // Runs the task selected by kind; unlisted kinds resume a continuation with the failure in target.
    @Override
    public void run() {
        switch (kind) {
            case 0 -> {
                try {
                    Message obtainMessage = ((NearbySearchCore) this.target).handler.obtainMessage();
                    obtainMessage.arg1 = 10;
                    obtainMessage.obj = ((NearbySearchCore) this.target).listeners;
                    NearbySearchCore nearbySearch = (NearbySearchCore) this.target;
                    // If automatic upload has started, 2200 is reported and no upload is
                    // attempted.
                    int resultCode = nearbySearch.autoUploadStarted ? 2200 : nearbySearch.uploadInfo((UploadInfo) this.payload);

                    obtainMessage.what = resultCode;
                    ((NearbySearchCore) this.target).handler.sendMessage(obtainMessage);
                } catch (Throwable e) {
                    AmapLogger.logError(e, "NearbySearch", "uploadNearbyInfoAsyn");
                }
            }
            case 2 -> {
                // Holding the class lock makes concurrent log writes for ChargeSdkConfig run one
                // at a time.
                synchronized (ChargeSdkConfig.class) {
                    try {
                        byte[] payloadBytes = CryptoUtils.toBytes((String) this.payload);
                        String algorithm = CryptoUtils.decode("ETUQ1");
                        // If hashing fails, digest stays null and the hex conversion that follows
                        // has to handle the failure on its own.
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
                            ErrorReporter.report(e, "ut", "h2s");
                        }
                        LogConfig config = ChargeSdkConfig.newLogConfig();
                        Vector pending = LogQueue.pending;
                        ChargeSdkConfig.configure((Context) this.target, config, "j", 50, 102400, "10");
                        if (config.uploadPolicy == null) {
                            // The default policy is used only when configure left none.
                            config.uploadPolicy = new UploadPolicy(new UploadPolicy(new UploadPolicy(3), 4), 2);
                        }
                        StringBuilder string = new StringBuilder(" ");
                        string.append("\"timestamp\":\"");
                        string.append(CryptoUtils.formatTime(System.currentTimeMillis(), "yyyyMMdd HH:mm:ss"));
                        string.append("\",");
                        string.append("\"details\":");
                        string.append((String) this.payload);
                        LoadingHelper.write(hex, CryptoUtils.toBytes(string.toString()), config);
                    } catch (Throwable e) {
                        Logger3.error(e, "mam", "ap");
                    }
                }
            }
            case 4 -> {
                // Nothing runs after release, not even hiding the view.
                if (!((MapViewDelegate) this.target).released) {
                    try {
                        if (!(((MapViewDelegate) this.target).indoorBuildingInfo == null)) {
                            ((MapViewDelegate) this.target).setIndoorBuildingInfo(((MapViewDelegate) this.target).indoorBuildingInfo);
                        }
                    } catch (Throwable e) {
                        // An indoor update failure is only printed; the view is still hidden
                        // afterwards.
                        e.printStackTrace();
                    }
                    ((com.amap.api.col._3sl.ei) this.payload).setVisibility(View.GONE);
                }
            }
            case 5 -> {
                try {
                    MapViewDelegate mapDelegate = (MapViewDelegate) this.target;
                    mapDelegate.mapEngine.setTrafficStyleWithTextureData(mapDelegate.engineId, (byte[]) this.payload);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            case 6 -> {
                MapViewDelegate mapDelegate = (MapViewDelegate) this.target;
                GLMapEngine mapEngine = mapDelegate.mapEngine;
                // Engine and bundle may be absent; in that case the overlay is silently not added.
                if (mapEngine != null) {
                    GLOverlayBundle bundle = mapEngine.getOverlayBundle(mapDelegate.engineId);
                    if (bundle != null) {
                        bundle.addOverlay((CrossVectorOverlay) this.payload);
                    }
                }
            }
            case 7 -> {
                MapViewDelegate mapDelegate = (MapViewDelegate) this.target;
                GLMapEngine mapEngine = mapDelegate.mapEngine;
                if (mapEngine != null) {
                    GLOverlayBundle bundle = mapEngine.getOverlayBundle(mapDelegate.engineId);
                    if (bundle != null) {
                        bundle.addOverlay((RouteOverlayInner) this.payload);
                    }
                }
            }
            case 8 -> {
                MapViewDelegate mapDelegate = (MapViewDelegate) this.target;
                // Unlike the add cases, there are no null checks, so a missing engine or bundle
                // throws here.
                mapDelegate.mapEngine.getOverlayBundle(mapDelegate.engineId).removeOverlay((BaseMapOverlay) this.payload);
            }
            case 9 -> {
                try {
                    MapViewDelegate touchProcess = (MapViewDelegate) this.target;
                    touchProcess.mapEngine.addGestureSingleTapMessage(((MotionEvent) this.payload).getX(), ((MotionEvent) this.payload).getY());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            case 10 -> {
                if (this.payload != null) {
                    if (((IAMapDelegate) this.payload).getMapConfig() != null) {
                        MapConfig mapConfig = ((IAMapDelegate) this.payload).getMapConfig();
                        // Pro-function authorization is switched off before checking whether pro
                        // functions are in use.
                        mapConfig.setProFunctionAuthEnable(false);
                        if (mapConfig.isUseProFunction()) {
                            ((IAMapDelegate) this.payload).setMapCustomEnable(mapConfig.isCustomStyleEnable(), true);
                            ((IAMapDelegate) this.payload).reloadMapCustomStyle();
                            WeakReference<Context> weakReference = (WeakReference) ((MapTaskRunner) this.target).delegateRef;
                            // If the context has already been collected, null is passed to update.
                            ChargeSdkConfig.update((Context) (weakReference != null ? weakReference.get() : null));
                        }
                    }
                }
            }
            case 11 -> {
                // Background priority 10 is set on the current thread before the wrapped runnable
                // runs.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.payload).run();
            }
            case 12 -> {
                NamedThreadFactory3 namedThreadFactory = (NamedThreadFactory3) this.target;
                if (namedThreadFactory.daemon) {
                    // For daemon factories, any network access on this thread kills the process.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.payload).run();
                } catch (Throwable e) {
                    // Mode 11 swallows the failure, mode 12 only queries the log level, and any
                    // other mode rethrows it wrapped.
                    switch (namedThreadFactory.handler.mode) {
                        case 11:
                            break;
                        case 12:
                            Log.isLoggable("GlideExecutor", 6);
                            break;
                        default:
                            throw new RuntimeException("Request threw uncaught throwable", e);
                    }
                }
            }
            case 13 -> StringFormatter.consume(this.payload);
            case 14 -> {
                // A command is sent only if the same button is still pressed; the pending task is
                // cleared in either case.
                if (NullChecks.areEqual(((ButtonPressState) this.payload).pressedButton, (AppCompatImageView) this.target)) {
                    Context context = ((AppCompatImageView) this.target).getContext();
                    NullChecks.checkExpression(context, "button.context");
                    AcRemoteCtrlHelper.send(context, ((ButtonPressState) this.payload).command, (ButtonPressState) this.payload, 4);
                    ((ButtonPressState) this.payload).pressedButton = null;
                }
                ((ButtonPressState) this.payload).pendingTask = null;
            }
            case 15 -> {
                ((Observable2) ((SwitchingObservable) this.target).source).subscribe((Subscriber) this.payload);
            }
            case 16 -> ((TaskCompleter) this.target).completeResume((CompletionResult) this.payload);
            case 17 -> ((TaskCompleter) this.payload).completeResume((CompletionEvent) this.target);
            case 18 -> {
                // Runs queued tasks in a batch of up to 16 before yielding back to the dispatcher.
                int i = 0;
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable e) {
                        // A task failure is reported and does not stop the rest of the batch.
                        CoroutineErrors.handleException(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, e);
                    }
                    AtomicIntegerFieldUpdater workers = BoundedDispatcher.runningWorkers;
                    Runnable next = ((BoundedDispatcher) this.target).obtainTask();
                    if (next == null) {
                        // An empty queue ends the worker without dispatching again.
                        return;
                    }
                    i++;
                    this.payload = next;
                } while (i < 16 || !((BoundedDispatcher) this.target).dispatcher.isDispatchNeeded((BoundedDispatcher) this.target));
                ((BoundedDispatcher) this.target).dispatcher.dispatch((BoundedDispatcher) this.target, this);
            }
            case 19 -> {
                EventPool event = ((PostQueue) this.payload).poll();
                if (event != null) {
                    ((EventBusManager) this.target).invokeSubscriber(event);
                } else {
                    // Each posted run must match one queued event, so an empty queue means a post
                    // was lost.
                    throw new IllegalStateException("No pending post available");
                }
            }
            default -> {
                // target holds the Throwable and payload the continuation, the reverse of most
                // other cases.
                CoroutineIntrinsics.intercepted((Continuation) this.payload).resumeWith(ResultKt.createFailure((Throwable) this.target));
            }
        }
    }
}
