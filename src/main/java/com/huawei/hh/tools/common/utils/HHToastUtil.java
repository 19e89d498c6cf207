package com.huawei.hh.tools.common.utils;

import android.widget.Toast;

import androidx.annotation.Keep;

import com.huawei.hh.tools.HongHu;

/**
 * toast tools
 *
 */
@Keep
public class HHToastUtil {
    private static final String TAG = "hh:tools:HHToastUtil";

    private static void displayToast(String msg) {
        Toast.makeText(HongHu.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * display toast to UI Thread
     *
     * @param msg message to show
     */
    public static void show(String msg) {
        // Toasts must be shown from the UI thread, so the call is posted there when made from a
        // background thread.
        HHThreadUtil.runOnUiThread(() -> displayToast(msg));
    }
}
