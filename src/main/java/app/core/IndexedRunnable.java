package app.core;

import com.elvatra.ads.qiankun.userservice.common.log.LogSaver;
import com.huawei.ads.embed.FileLogger;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.sdksource.view.video.VideoLayoutDataDomain;
import com.huawei.his.uem.sdk.UemInit;
import com.huawei.his.uem.sdk.task.CrashTask;
import com.huawei.his.uem.sdk.task.OptEventTask;

/**
 * One runnable for several static tasks that need no captured state; the index picks the task.
 * Each index belongs to one call site: 1 FileLogger.init, 2 ChargeRpaCallback, 16 and 17
 * SourceSdkBaseUAvpActivity (onCreate, destroyRtsaV2), 18 VideoLayoutDataDomain.destroyVideoPlayer,
 * 23 UemInit.enableUpLoad, 24 CrashTask.run, 25 OptEventTask.run, 29 LogSaver's writer thread.
 */
public final class IndexedRunnable implements Runnable {
    public final int index;

    public IndexedRunnable(int index) {
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (index) {
            case 1:
                // Started on its own thread once the log path is known.
                FileLogger.dumpCrashLog();
                return;
            case 2:
                resetChargeState();
                return;
            case 16:
                // File deletion runs on a background thread, off the page's onCreate.
                SourceSdkBaseUAvpActivity.dispatchDeleteLogFiles();
                return;
            case 17:
                // Posted to the RTC v2 engine's own handler.
                SourceSdkBaseUAvpActivity.destroyRtsaV22();
                return;
            case 18:
                VideoLayoutDataDomain.invokeRemoveTextureViewCallback();
                return;
            case 23:
                UemInit.initUploadTasks();
                return;
            case 24:
                CrashTask.reportTombstones();
                return;
            case 25:
                OptEventTask.writeEventFiles();
                return;
            default:
                // The single consumer loop of LogSaver's queue.
                LogSaver.runWriter();
                return;
        }
    }

    /**
     * After a charge appointment is cancelled the page leaves the charging state: charging has not
     * begun and the charge click is over (the opposite of what the charge-begin listener sets).
     */
    private static void resetChargeState() {
        BaseUAvpViewModel viewModel = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
        if (viewModel == null) {
            return;
        }
        viewModel.setIsBeginCharge(false);
        viewModel.setIsClickCharging(false);
    }
}
