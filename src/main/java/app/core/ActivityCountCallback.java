/*
 * Pauses and resumes the vehicle control fragment's background work as the count of live
 * activities changes. When the count reaches zero, it marks the fragment as backgrounded and
 * pauses model resource downloads (only while the model is downloading), vehicle status polling
 * and all OTA managers. The next non-zero count after that reverses each step. The fragment's
 * onBackground flag is the shared state that keeps the resume path from running on every count
 * change.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.basebiz.bean.Vehicle;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.ota.OtaFactory;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehiclectrl.VehicleControlMainFragment;
import com.elvatra.qiankun.vehiclectrl.vehiclemodel.vm.VehicleModelViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityCountCallback extends Lambda implements Function1 {
    final VehicleControlMainFragment this$0;

    public ActivityCountCallback(VehicleControlMainFragment vehicleControlMainFragment) {
        super(1);
        this.this$0 = vehicleControlMainFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Integer) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Integer num) {
        Logger2 logger2 = Logger2.INSTANCE;
        logger2.log(this.this$0.TAG, StringFormatter.format("activity count:", num));
        // A null count is not treated as zero, so it takes the resume branch and acts only if the
        // fragment is marked as backgrounded.
        if (num != null && num.intValue() == 0) {
            this.this$0.setOnBackground(true);
            VehicleModelViewModel vehicleModelViewModel = VehicleModelFactory.getInstance();
            if (vehicleModelViewModel.modelStateLiveData.getValue() instanceof DownloadingState) {
                vehicleModelViewModel.resourceDownloader.pauseDownloads();
            }
            VehicleControlManager.INSTANCE.getVehicleStatusViewModel().pausePoll();
            OtaFactory.Companion.getInstance().stopAllManager();
        } else if (this.this$0.getOnBackground()) {
            this.this$0.setOnBackground(false);
            VehicleModelViewModel vehicleModelViewModel2 = VehicleModelFactory.getInstance();
            if (vehicleModelViewModel2.modelStateLiveData.getValue() instanceof DownloadingState) {
                FileDownloader downloader = vehicleModelViewModel2.resourceDownloader;
                String tag = downloader.tag;
                logger2.log(tag, "resumeDownload");
                // A false cancelled flag means the downloader was not paused, or was already
                // resumed, so no download is restarted.
                if (!downloader.cancelled) {
                    logger2.log(tag, "Download resumed. No need to resume again.");
                } else {
                    DownloadTask task = downloader.currentRequest;
                    if (task != null) {
                        // The flag is cleared before restarting, so a repeated resume finds it
                        // false and only logs.
                        downloader.cancelled = false;
                        // Restarts with the same key, folder, URL list, file names and callback
                        // that were stored in the pending request.
                        downloader.startDownload(task.universalKey, task.folderName, task.urlList, task.fileNameList, task.downloadCallback);
                    } else {
                        logger2.warn(tag, "No task to resume");
                    }
                }
            }
            VehicleControlManager.INSTANCE.getVehicleStatusViewModel().continuePoll();
            // OTA managers are restarted only while the fragment is shown; they stay stopped if it
            // is hidden.
            if (!this.this$0.isHidden()) {
                OtaFactory instance = OtaFactory.Companion.getInstance();
                Vehicle curVehicle = CmpVehicleManager.INSTANCE.getCurVehicle();
                // When there is no current vehicle, a null vehicle id is passed.
                instance.startManager(curVehicle != null ? Long.valueOf(curVehicle.getVehicleId()) : null, false);
            }
        }
    }
}
