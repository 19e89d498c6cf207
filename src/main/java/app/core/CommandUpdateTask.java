/*
 * Runnable that bundles many small deferred actions: the constructor stores a target object and a
 * type code, and run switches on the code, casts the target to the class that case expects and
 * makes the call for it. Code and object must be paired consistently, since a mismatched pair
 * fails with ClassCastException only when run, not when built. Cases 5 and 27 branch on their own
 * state; the rest make a fixed call.
 */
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

public final class CommandUpdateTask implements Runnable {
    public final int type;
    public final Object updater;

    public CommandUpdateTask(Object obj, int i) {
        this.type = i;
        this.updater = obj;
    }

    @Override
    public final void run() {
        // Codes 0 to 28 are listed except 8, which reaches the default branch together with any
        // code outside that range.
        switch (this.type) {
            case 0:
                // The carousel's own refresh posts its item update.
                ((Carousel) this.updater).refresh();
                return;
            case 1:
                // release() posts the collector's own release work on its handler.
                ((DefaultAnalyticsCollector) this.updater).release();
                return;
            case 2:
                ((InvalidationTracker) this.updater).refreshRunnable.run();
                return;
            case 3:
                InputStream inputStream = (InputStream) this.updater;
                // Only closes the stream, quietly.
                PathUtils.closeQuietly(inputStream);
                return;
            case 4:
                // The drawable's own setProgress copies the progress to its layers under its lock.
                com.airbnb.lottie.LottieDrawable drawable = (com.airbnb.lottie.LottieDrawable) this.updater;
                drawable.setProgress(drawable.getProgress());
                return;
            case 5:
                // Delivers a stored result to listeners: a non-null value goes to each success
                // listener, otherwise the stored exception goes to each failure listener.
                AsyncTask2 task2 = (AsyncTask2) this.updater;
                TaskResult taskResult = task2.result;
                // A missing result ends the run with no callback; nothing waits or retries.
                if (taskResult == null) {
                    return;
                }
                final Object obj = taskResult.value;
                if (obj != null) {
                    synchronized (task2) {
                        // Iterates a copy taken under the task's lock, so a listener that changes
                        // the listener lists from inside onResult does not disturb this loop.
                        Iterator it = new ArrayList(task2.successListeners).iterator();
                        while (it.hasNext()) {
                            ((ResultCallback) it.next()).onResult(obj);
                        }
                    }
                    return;
                }
                // A null value selects the failure path, which hands the stored exception to each
                // failure listener.
                final Throwable th = taskResult.exception;
                synchronized (task2) {
                    ArrayList arrayList = new ArrayList(task2.failureListeners);
                    // With no failure listener the error is passed to OnceLogger.logErrorOnce with
                    // a fixed message instead.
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
                // Setting the alignment again makes the layout manager refresh its keylines.
                CarouselLayoutManager layoutManager = (CarouselLayoutManager) this.updater;
                layoutManager.setCarouselAlignment(layoutManager.getCarouselAlignment());
                return;
            // Code 8 and every unlisted code land here and call the view model's handleSyncCert.
            default:
                ((AppMainActivityViewModelV2) this.updater).handleSyncCert();
                return;
            case 9:
                ((MaterialBackOrchestrator) this.updater).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 10:
                DdiButton.resetDisableClick((DdiButton) this.updater);
                return;
            case 11:
                ((DdiDialog) this.updater).resumeAfterCallEnd();
                return;
            case 12:
                // The target here is a raw double array, handed as is to
                // GpsManager.persistLocation.
                com.huawei.ads.embed.GpsManager.persistLocation((double[]) this.updater);
                return;
            case 13:
                ((com.huawei.ads.embed.PathInterpolator.InterpolatorHandler) this.updater).sendEmptyMessage(com.huawei.ads.embed.PathInterpolator.InterpolatorHandler.DISPATCH);
                return;
            case 14:
                // The target is a List passed whole to upsertOtherSpots; the map management object
                // is fetched when the task runs, not when it is built.
                com.huawei.ads.embed.UAvpModule.mapManagement().upsertOtherSpots((List) this.updater);
                return;
            case 15:
                // The helper's deferred work is starting the KPI log.
                com.huawei.ads.embed.KpiSdkHelper.initKpiSdk();
                return;
            case 16:
                ((com.huawei.ads.embed.PageLifecycleListener) this.updater).onRestart();
                return;
            case 17:
                ((com.huawei.ads.embed.TaggingLayer) this.updater).destroy();
                return;
            case 18:
                GLRenderProxyTexViewFragment.reattachTextureView((GLRenderProxyTexViewFragment) this.updater);
                return;
            case 19:
                // Cases 19 to 21 each forward a different payload to PDRLocationStrategy: a
                // pressure record, a position record, then an array of route points.
                PDRLocationStrategy.sendPressureData((PDRData.PressureInter) this.updater);
                return;
            case 20:
                PDRLocationStrategy.sendPosToPdr((PDRData.PosToPdrInter) this.updater);
                return;
            case 21:
                PDRLocationStrategy.sendRoutePoints((PDRData.RoutePoint[]) this.updater);
                return;
            case 22:
                ((LottieAniManager) this.updater).hideIdleAniView();
                return;
            case 23:
                // Cases 23 to 26 pass the target to a static helper on its own class instead of
                // calling an instance method.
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
                // The page's return home: jump to RDA when asked, then finish.
                RpaActivityCommon rpaActivity = (RpaActivityCommon) this.updater;
                if (com.huawei.ads.rpacommon.utils.VariableUtil.isIsJumpRda()) {
                    rpaActivity.jumpToRda();
                }
                rpaActivity.finish();
                return;
            case 28:
                ((RpaCtrlFragmentBase) this.updater).loadingRunnable.run();
                return;
        }
    }
}
