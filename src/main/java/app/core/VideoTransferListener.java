/*
 * Turns Wi-Fi media-transfer callbacks into UI actions through state shared in MediaHelper.
 * Status, progress and incoming-transfer prompts are posted to MediaHelper.activity's UI thread. A
 * cancel dismisses MediaHelper.dialog if it is showing and then shows a toast.
 * MediaHelper.activity, and for cancels MediaHelper.dialog, must be set before any callback
 * arrives, or UninitializedPropertyAccessException is thrown.
 */
package app.core;

import android.app.Activity;

import com.huawei.drivingrecord.Listener.WiFiListener;
import com.huawei.drivingrecord.Model.TransferModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import kotlin.jvm.internal.Intrinsics;

public final class VideoTransferListener implements WiFiListener {
    @Override // com.huawei.drivingrecord.Listener.WiFiListener
    public final void cancelReceive() {
        Logger2.instance.log("VideoDownloadHelper", "[cancelReceive]");
        WifiConnectDialog wifiConnectDialog = MediaHelper.dialog;
        // The dialog is checked before isShowing so an unset dialog fails with a named exception
        // rather than a plain NullPointerException.
        if (wifiConnectDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonDialog");
            throw null;
        }
        if (wifiConnectDialog.getDialog().isShowing()) {
            WifiConnectDialog wifiConnectDialog2 = MediaHelper.dialog;
            if (wifiConnectDialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("buttonDialog");
                throw null;
            }
            wifiConnectDialog2.getDialog().dismiss();
        }
        ToastHost toastHost = MediaHelper.activity;
        if (toastHost != null) {
            toastHost.toast("车辆取消传输", 0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    @Override // com.huawei.drivingrecord.Listener.WiFiListener
    public final void connectStatusChanged(int connected, int errorCode) {
        Activity activity = MediaHelper.activity;
        if (activity != null) {
            activity.runOnUiThread(new ConnectStatusToast(connected, errorCode));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    @Override // com.huawei.drivingrecord.Listener.WiFiListener
    public final void receivedPutMessage(JSONArray uids, int count, long totalSize, int type) {
        Logger2.instance.log("VideoDownloadHelper", "[receivedPutMessage]" + count + "|" + totalSize + type);
        // Resets the last query time and stores the announced byte total in queryCount before the
        // prompt is built.
        MediaHelper.lastQueryTime = 0L;
        MediaHelper.queryCount = totalSize;
        Logger2.instance.log("VideoDownloadHelper", "showReceiveDialog");
        // Bytes are converted to megabytes with one decimal, rounding half up. 5,767,168 bytes
        // gives 5.5, and 1,100,000 bytes gives 1.0.
        BigDecimal bigDecimalDivide = new BigDecimal(totalSize).divide(new BigDecimal(1048576), 1, RoundingMode.HALF_UP);
        // Type 3 or 4 produces the photo prompt, and any other type produces the video prompt.
        String str = (3 > type || type >= 5) ? "车辆想给您发" + count + " 个视频(" + bigDecimalDivide + " M),是否接受?" : "车辆想给您发 " + count + " 张照片(" + bigDecimalDivide + " M),是否接受?";
        Activity activity = MediaHelper.activity;
        if (activity != null) {
            activity.runOnUiThread(new ReceiveDialogRunnable(str, uids, totalSize, 4));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    @Override // com.huawei.drivingrecord.Listener.WiFiListener
    public final void transferListChanged(List transferList) {
        Logger2 logger2 = Logger2.instance;
        String[] strArr = new String[1];
        strArr[0] = StringFormatter.format("[transferListChanged] transferList size==", transferList != null ? Integer.valueOf(transferList.size()) : null);
        logger2.log("VideoDownloadHelper", strArr);
        // A null or empty list shows the receive dialog. Otherwise the dialog appears only when no
        // entry has status 0 or 1, so statuses [2, 3] show it and [2, 1] do not.
        if (transferList != null && !transferList.isEmpty()) {
            Object t;
            Iterator it = transferList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    t = null;
                    break;
                }
                t = it.next();
                TransferModel transferModel = (TransferModel) t;
                if (transferModel.getStatus() == 1 || transferModel.getStatus() == 0) {
                    break;
                }
            }
            if (t == null) {
                MediaHelper.showReceiveDialog();
                return;
            }
            return;
        }
        MediaHelper.showReceiveDialog();
    }

    @Override // com.huawei.drivingrecord.Listener.WiFiListener
    public final void transferProgressChanged(int progress) {
        Activity activity = MediaHelper.activity;
        if (activity != null) {
            // The progress value is handed to LogCleanupTask together with the constant 3 and run
            // on the UI thread.
            activity.runOnUiThread(new LogCleanupTask(progress, 3));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }
}
