package app.core;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.room.InvalidationTracker;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.ddi.dialog.ui.DdiDialog;
import com.huawei.ads.glrender.GLRenderProxyTexViewFragment;
import com.huawei.ads.location.loc.PDRLocationStrategy;
import com.huawei.ads.location.model.PDRData;
import com.huawei.ads.rpacommon.ani.LottieAniManager;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.rda.ui.RdaActivityCommon;
import com.huawei.ads.rpacommon.rda.ui.RdaActivityCommonBase;
import com.huawei.ads.rpacommon.rda.ui.rdactrl.RdaCtrlCommonFragment;
import com.huawei.ads.rpacommon.rpa.ui.RpaActivityCommon;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.RpaCtrlFragmentBase;
import com.huawei.ads.sdk.epa.view.activity.AppMainActivityViewModelV2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Semaphore;

/**
 * A single Runnable that dispatches on type. The updater's runtime type must match the case, or
 * the cast throws ClassCastException.
 */
public final class CommandUpdateTask implements Runnable {
    public final int type;
    public final Object updater;

    public CommandUpdateTask(Object obj, int i) {
        this.type = i;
        this.updater = obj;
    }

    @Override
    public final void run() {
        // Case 8 has no label of its own: it and any unlisted type run the default branch. The
        // default's position does not change which case matches.
        switch (this.type) {
            case 0:
                Carousel.a((Carousel) this.updater);
                return;
            case 1:
                DefaultAnalyticsCollector.R((DefaultAnalyticsCollector) this.updater);
                return;
            case 2:
                InvalidationTracker.a((InvalidationTracker) this.updater);
                return;
            case 3:
                InputStream inputStream = (InputStream) this.updater;
                HashMap map = CompositionTaskCache.tasks;
                // Only closes the stream, quietly; the map read has no effect on the outcome.
                PathUtils.closeQuietly(inputStream);
                return;
            case 4:
                com.airbnb.lottie.b drawable = (com.airbnb.lottie.b) this.updater;
                Semaphore semaphore = drawable.L;
                LayerGroup layer = drawable.r;
                // Does nothing when no layer is set. Otherwise progress is copied while the
                // drawable's semaphore is held.
                if (layer != null) {
                    try {
                        semaphore.acquire();
                        layer.setProgress(drawable.c.e());
                        return;
                    } catch (InterruptedException ignored) {
                        return;
                    } finally {
                        semaphore.release();
                    }
                }
                return;
            case 5:
                AsyncTask2 task2 = (AsyncTask2) this.updater;
                TaskResult taskResult = task2.result;
                if (taskResult == null) {
                    return;
                }
                // A non-null value takes the success path, and the exception is then ignored.
                final Object obj = taskResult.value;
                if (obj != null) {
                    synchronized (task2) {
                        // Listeners run over a copy, so one that removes itself does not disturb
                        // the iteration.
                        Iterator it = new ArrayList(task2.successListeners).iterator();
                        while (it.hasNext()) {
                            ((ResultCallback) it.next()).onResult(obj);
                        }
                    }
                    return;
                }
                final Throwable th = taskResult.exception;
                synchronized (task2) {
                    ArrayList arrayList = new ArrayList(task2.failureListeners);
                    // With no failure listener, the error is logged once and not rethrown.
                    if (arrayList.isEmpty()) {
                        OnceLogger.logErrorOnce("Lottie encountered an error but no failure listener was added:", th);
                        return;
                    } else {
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            ((ResultCallback) it2.next()).onResult(th);
                        }
                        return;
                    }
                }
            case 6:
                com.cmic.gen.sdk.auth.d.c((com.cmic.gen.sdk.auth.d) this.updater);
                return;
            case 7:
                CarouselLayoutManager.j((CarouselLayoutManager) this.updater);
                return;
            // Runs for type 8 and for every type not listed.
            default:
                AppMainActivityViewModelV2.dispatchSyncCert((AppMainActivityViewModelV2) this.updater);
                return;
            case 9:
                ((MaterialBackOrchestrator) this.updater).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 10:
                DdiButton.resetDisableClick((DdiButton) this.updater);
                return;
            case 11:
                DdiDialog.resumeRecordingAfterCall((DdiDialog) this.updater);
                return;
            case 12:
                // In this case the updater is a double array, not an object.
                com.huawei.ads.embed.GpsManager.persistLocation((double[]) this.updater);
                return;
            case 13:
                com.huawei.ads.embed.PathInterpolator.adsGive.postDispatchPoint((com.huawei.ads.embed.PathInterpolator.adsGive) this.updater);
                return;
            case 14:
                // In this case the updater is a plain List.
                com.huawei.ads.embed.OtherSpotsHelper.upsertOtherSpots2((List) this.updater);
                return;
            case 15:
                com.huawei.ads.embed.KpiSdkHelper.runDeferred((com.huawei.ads.embed.KpiSdkHelper) this.updater);
                return;
            case 16:
                com.huawei.ads.embed.WebsocketRtcMessageHandler.invokeRestart((com.huawei.ads.embed.PageLifecycleListener) this.updater);
                return;
            case 17:
                com.huawei.ads.embed.TaggingLayer.runDestroyAction((com.huawei.ads.embed.TaggingLayer) this.updater);
                return;
            case 18:
                GLRenderProxyTexViewFragment.reattachTextureView((GLRenderProxyTexViewFragment) this.updater);
                return;
            case 19:
                PDRLocationStrategy.sendPressureData((PDRData.PressureInter) this.updater);
                return;
            case 20:
                PDRLocationStrategy.sendPosToPdr((PDRData.PosToPdrInter) this.updater);
                return;
            case 21:
                // In this case the updater is a RoutePoint array.
                PDRLocationStrategy.sendRoutePoints((PDRData.RoutePoint[]) this.updater);
                return;
            case 22:
                LottieAniManager.hideIdleAniViewFor((LottieAniManager) this.updater);
                return;
            case 23:
                CommandUtils.runUpdateCommandInner((CommandUtils) this.updater);
                return;
            case 24:
                RdaActivityCommon.invokeExitRdaToParkIn((RdaActivityCommon) this.updater);
                return;
            case 25:
                RdaActivityCommonBase.finishRda((RdaActivityCommonBase) this.updater);
                return;
            case 26:
                RdaCtrlCommonFragment.forwardPrepareCheckStart((RdaCtrlCommonFragment) this.updater);
                return;
            case 27:
                RpaActivityCommon.runHandleRpaStateAction((RpaActivityCommon) this.updater);
                return;
            case 28:
                RpaCtrlFragmentBase.hideLoadingBarOnStart((RpaCtrlFragmentBase) this.updater);
                return;
        }
    }
}
