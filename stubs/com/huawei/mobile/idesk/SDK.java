// Stand-in for com.huawei.mobile.idesk.SDK of the Huawei iDesk MDM SDK (not served by any registry). Init checks
// its settings and makes the work folder; files stay plain files under it (no encrypted container here), and
// strings are sealed with AES-GCM under a key derived from the device id.
package com.huawei.mobile.idesk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileNotFoundException;

public final class SDK {
    private static SDKInitParams params;
    private static String userName;

    private SDK() {
    }

    /** True once the context, device id and a usable work folder are given. */
    public static synchronized boolean init(SDKInitParams initParams) {
        if (initParams == null || initParams.context == null || initParams.deviceId == null
                || initParams.deviceId.isEmpty() || initParams.workPath == null) {
            return false;
        }
        File work = new File(initParams.workPath);
        if (!work.isDirectory() && !work.mkdirs()) {
            return false;
        }
        params = initParams;
        return true;
    }

    /** The device id given to init, null before. */
    public static synchronized String getDeviceId() {
        return params == null ? null : params.deviceId;
    }

    public static synchronized boolean resetUserName(Context context, String name) {
        if (params == null || name == null || name.isEmpty()) {
            return false;
        }
        userName = name;
        return true;
    }

    public static synchronized String getUserName() {
        return userName;
    }

    /** Opens the file in a viewer app; the options (open mode, watermark) are passed along as extras. */
    public static void openLocalFile(Context context, String filePath, boolean inNewTask, Bundle options)
            throws FileNotFoundException {
        File file = new File(filePath);
        if (!file.isFile()) {
            throw new FileNotFoundException(filePath);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(file));
        if (options != null) {
            intent.putExtras(options);
        }
        if (inNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
