/*
 * A dialog button handler that starts receiving the given files through the WiFiManager singleton
 * and logs the step. It then posts a toast task to MediaHelper.activity's UI thread.
 */
package app.core;

import android.app.Activity;
import android.content.DialogInterface;

import com.huawei.drivingrecord.WiFiManager;

import org.json.JSONArray;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiveFileClickListener implements DialogInterface.OnClickListener {

    public final JSONArray files;
    public final long fileId;

    public ReceiveFileClickListener(JSONArray files, long fileId) {
        this.files = files;
        this.fileId = fileId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        WiFiManager.getInstance().startReceiveFile(files, fileId);
        Logger2.INSTANCE.info("VideoDownloadHelper", "showReceivingDialog");
        Activity activity = MediaHelper.activity;
        if (activity != null) {
            // The message tells the user that the transfer is in progress and not to close the
            // app; it is shown through the activity's UI thread.
            activity.runOnUiThread(new ToastTask("传输中，请不要关闭应用程序", 6));
        } else {
            // If MediaHelper.activity was never set, the Kotlin lateinit check throws
            // UninitializedPropertyAccessException after the transfer has already started.
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }
}
