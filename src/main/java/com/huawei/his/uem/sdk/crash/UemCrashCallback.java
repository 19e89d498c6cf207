package com.huawei.his.uem.sdk.crash;

import com.huawei.his.uem.sdk.AppConfigure;
import com.huawei.his.uem.sdk.D;
import com.huawei.his.uem.sdk.TrackerCore;
import com.huawei.his.uem.sdk.callback.UCallBack;
import com.huawei.his.uem.sdk.model.ExceptionNewModel;

import xcrash.ICrashCallback;
import xcrash.TombstoneManager;
import xcrash.TombstoneParser;

/**
 * xCrash callback ("java" or "native"): uploads the crash at once and deletes its tombstone when
 * the upload succeeds; tombstones left behind are sent later by CrashTask. The host app's own
 * callback, if any, is told afterwards.
 */
public class UemCrashCallback implements ICrashCallback {
    private static volatile ICrashCallback sUserCallback;

    private final String type;

    public UemCrashCallback(String type) {
        this.type = type;
    }

    public static void initUemCallBack(ICrashCallback callback) {
        sUserCallback = callback;
    }

    @Override
    public void onCrash(String logPath, String emergency) throws Exception {
        D.e("UEM crash captured, type = " + type + ", log = " + logPath);
        try {
            if (logPath != null) {
                ExceptionNewModel model = UemCrash.getExceptionModel(TombstoneParser.parse(logPath, emergency));
                TrackerCore.trackCrash(AppConfigure.getContext(), model, new CrashCallback(logPath));
            }
        } catch (Exception e) {
            D.d(e);
        }
        ICrashCallback user = sUserCallback;
        if (user != null) {
            user.onCrash(logPath, emergency);
        }
    }

    /**
     * Deletes the tombstone at path once its crash has been accepted by the server.
     */
    public static class CrashCallback implements UCallBack {
        private final String path;

        public CrashCallback(String path) {
            this.path = path;
        }

        @Override
        public void onSuccess(Object data) {
            TombstoneManager.deleteTombstone(path);
        }

        @Override
        public void onError() {
            D.e("UEM crash upload failed, tombstone kept: " + path);
        }
    }
}
