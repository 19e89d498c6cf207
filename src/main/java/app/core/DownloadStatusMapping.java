/*
 * Builds a lookup from download status ordinals to switch case numbers 1 to 3.
 */
package app.core;

import com.elvatra.qiankun.vehiclectrl.vehiclemodel.vm.DownloadStatus;

public abstract class DownloadStatusMapping {
    public static final int[] $SwitchMap$com$elvatra$qiankun$vehiclectrl$vehiclemodel$vm$DownloadStatus;

    static {
        // Sized from the enum so any ordinal indexes safely, and unlisted statuses stay 0. Each
        // NoSuchFieldError catch lets the table build even when a constant is absent at runtime.
        int[] is = new int[DownloadStatus.values().length];
        try {
            is[DownloadStatus.MISSINGMETADATA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DownloadStatus.WAITINGDOWNLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DownloadStatus.DOWNLOADED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$elvatra$qiankun$vehiclectrl$vehiclemodel$vm$DownloadStatus = is;
    }
}
