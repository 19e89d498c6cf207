package app.core;

import android.app.AlertDialog;

import com.huawei.drivingrecord.WiFiManager;

import org.json.JSONArray;

/**
 * Asks, on the UI thread of MediaHelper's activity, whether to take the files the car offers:
 * accepting starts receiving them, declining refuses the transfer.
 */
public final class ReceiveDialogRunnable implements Runnable {
    public final String message;
    public final JSONArray uids;
    public final long totalSize;
    public final int type;

    public ReceiveDialogRunnable(String message, JSONArray uids, long totalSize, int type) {
        this.message = message;
        this.uids = uids;
        this.totalSize = totalSize;
        this.type = type;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(MediaHelper.activity)
                .setMessage(this.message)
                .setCancelable(false)
                .setNegativeButton("拒绝", (dialog, which) -> WiFiManager.getInstance().refuseReceiveFile())
                .setPositiveButton("接受", (dialog, which) -> WiFiManager.getInstance().startReceiveFile(this.uids, this.totalSize))
                .show();
    }
}
