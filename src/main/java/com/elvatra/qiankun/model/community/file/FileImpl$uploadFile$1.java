/*
 * Receives the OkHttp result of a direct file upload and reports it to the app-level
 * Callback<String>. A 2xx response reports the final save URL already held in the TempUpload, not
 * anything read from the response; other statuses report the HTTP code and message; network errors
 * report code "-1". Each report is posted through PushInitializer.runOn$default, while the three
 * public static helpers invoke the same reports directly.
 */
package com.elvatra.qiankun.model.community.file;

import com.elvatra.qiankun.model.base.Callback;

import app.core.Logger2;
import app.core.PushInitializer;
import app.core.StringFormatter;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

public final class FileImpl$uploadFile$1 implements okhttp3.Callback {
    final Callback<String> $callback;
    final TempUpload $uploadInfo;

    /**
     * The response body is not consulted; the URL comes from the upload info captured at
     * construction.
     */
    private static final void onResponse$lambda$0(Callback $callback, TempUpload $uploadInfo) {
        $callback.onSuccess($uploadInfo.getFinallySaveUrl());
    }

    private static final void onResponse$lambda$1(Callback $callback, String $resultCode, String $resultMsg) {
        $callback.onFailure($resultCode, $resultMsg);
    }

    private static final void onFailure$lambda$2(Callback $callback, IOException $e) {
        $callback.onFailure("-1", $e.getMessage());
    }

    public static void notifySuccess(Callback callback, TempUpload uploadInfo) {
        onResponse$lambda$0(callback, uploadInfo);
    }

    public static void reportResponseFailure(Callback callback, String resultCode, String resultMsg) {
        onResponse$lambda$1(callback, resultCode, resultMsg);
    }

    public static void notifyFailure(Callback callback, IOException e) {
        onFailure$lambda$2(callback, e);
    }

    public FileImpl$uploadFile$1(Callback<String> callback, TempUpload uploadInfo) {
        $callback = callback;
        $uploadInfo = uploadInfo;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger2.error("BaseCallback", "onFailure:", e, false);
        Callback<String> callback = $callback;
        // The error is logged before the report is scheduled; e.getMessage() can be null and is
        // forwarded as is.
        PushInitializer.runOn$default(() -> onFailure$lambda$2(callback, e), true, 4);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Computed before the success check so the status, for example "404", is logged on every
        // response and reused as the failure code.
        String resultCode = String.valueOf(response.code());
        Logger2.INSTANCE.logInfo("BaseCallback", "onResponse:", StringFormatter.concat("resultCode=", resultCode));
        if (!response.isSuccessful()) {
            String resultMsg = response.message();
            Logger2.INSTANCE.logError("BaseCallback", "onResponse:", resultMsg);
            Callback<String> callback = $callback;
            PushInitializer.runOn$default(() -> onResponse$lambda$1(callback, resultCode, resultMsg), true, 4);
        } else {
            Callback<String> callback = $callback;
            TempUpload uploadInfo = $uploadInfo;
            PushInitializer.runOn$default(() -> onResponse$lambda$0(callback, uploadInfo), true, 4);
        }
        // Closed on both branches after the report is scheduled, releasing the connection; the
        // scheduled reports only use values already copied out of the response.
        response.close();
    }
}
