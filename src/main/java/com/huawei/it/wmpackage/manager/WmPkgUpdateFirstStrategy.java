/*
 * Decides how to bring an installed app up to date by sending a single version check and turning
 * the returned status into a result future. Status "0" fails the future, "1" completes it with the
 * unchanged app info, and "3" downloads and installs the new version. Status "2" asks the user in
 * a dialog when a live activity is available, and otherwise updates directly. The download step
 * reuses the version manager that ran the check, and fills the request with the installed version
 * first. Every nested future is forwarded into the outer one, so download, install or dialog
 * failures reach the caller of updateWmApp.
 */
package com.huawei.it.wmpackage.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.annotation.StringRes;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.WmCheckResult;
import com.huawei.it.wmcore.beans.WmCheckUpdateRequest;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.callback.IWmLoadCallback;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.utils.WmThreadUtil;
import com.huawei.it.wmcore.utils.WmUIUtil;
import com.huawei.it.wmpackage.R;
import com.huawei.it.wmpackage.model.beans.WmInfoDownloadRequestParams;
import com.huawei.it.wmpackage.utils.WmPackageUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

/**
 * 更新优先策略：先检查更新，再根据检查结果决定是否更新。
 * 可选更新且界面可用时，会弹出弹窗供用户选择
 */
public class WmPkgUpdateFirstStrategy implements IWmPkgUpdateStrategy {
    private static final String TAG = "wema:package:WmPkgUpdateFirstStrategy";

    /**
     * Shared by the check and the download step, and created once per strategy instance.
     */
    private final WmPkgVersionManager check = new WmPkgVersionManager();

    @Override
    public CompletableFuture<WmAppInfo> updateWmApp(final WeakReference<Activity> activityRef, final WmAppInfo appInfo,
                                                    IWmLoadCallback callback) {
        // Only one request is built, so processListResult reads the result list at index 0.
        List<WmCheckUpdateRequest> params = new ArrayList<>();
        params.add(
                new WmCheckUpdateRequest(appInfo.getAppId(), appInfo.getVersionCode()));
        // thenCompose flattens the nested future, so the caller gets the app info produced after
        // any dialog or download, not a future of a future.
        return check.checkAppUpgrade(params)
            .thenCompose(res -> processListResult(activityRef, appInfo, callback, res));
    }

    private CompletionStage<WmAppInfo> processListResult(WeakReference<Activity> activityRef,
                                              WmAppInfo appInfo, IWmLoadCallback callback,
                                              List<WmCheckResult> res) {
        // Takes the first entry, matching the single request built in updateWmApp.
        return processCheckResult(activityRef, appInfo, res.get(0), callback);
    }

    private CompletableFuture<WmAppInfo> processCheckResult(
        WeakReference<Activity> activityRef, final WmAppInfo appInfo,
        final WmCheckResult wmCheckResult, IWmLoadCallback callback) {
        // Completed once by whichever branch below runs; branches that start nested work copy its
        // result or error into this future.
        CompletableFuture<WmAppInfo> future = new CompletableFuture<>();
        // The status is recorded for the app before the switch, so it is stored even when the
        // chosen branch then fails.
        WmPackageUtil.updateWmAppDescInfoStatus(appInfo.getAppId(),
            wmCheckResult.getStatus());
        switch (wmCheckResult.getStatus()) {
            case "0":
                //不可用，抛出异常
                WmLog.e(TAG, "weCode is not available");
                // The tipZh text from the check result becomes the error message.
                future.completeExceptionally(WmError.create(6602018, wmCheckResult.tipZh));
                break;
            case "1":
                //正常可用，无需更新
                //直接返回当前版本
                WmLog.i(TAG, "weCode no need update");
                future.complete(appInfo);
                break;
            case "2":
                //可用，可以更新
                //需要显示弹窗提示升级，界面不可用时直接更新
                Activity activity = WmUIUtil.getLiveActivity(activityRef);
                // When no live activity is left there is no break here, so control falls into case
                // "3" and the update starts without asking. For example, status "2" with a
                // destroyed activity behaves exactly like status "3".
                if (activity != null) {
                    // exceptionally copies a dialog or update failure into the outer future;
                    // returning null only ends this side chain.
                    showDialog(wmCheckResult, activity, appInfo, callback)
                            .thenAccept(future::complete)
                            .exceptionally(e -> {
                                future.completeExceptionally(e);
                                return null;
                            });
                    break;
                }

            case "3":
                //可用，且必须更新
                //直接更新
                update(wmCheckResult, appInfo, callback)
                        .thenAccept(future::complete)
                        .exceptionally(e -> {
                            future.completeExceptionally(e);
                            return null;
                        });
                break;
            // Any status string other than "0" to "3" fails the future with a generic status
            // error.
            default:
                future.completeExceptionally(WmError.create(6602001,
                        "check res status is incorrect"));
                break;
        }
        return future;
    }

    /**
     * The returned future settles when the user taps a button; cancelling the dialog another way
     * keeps the installed version.
     */
    private CompletableFuture<WmAppInfo> showDialog(WmCheckResult wmCheckResult,
                                                    Activity activity, final WmAppInfo appInfo, IWmLoadCallback callback) {
        // Settled by one of three paths: confirm starts the update, while the negative button and
        // a cancel both complete it with the given app info.
        CompletableFuture<WmAppInfo> future = new CompletableFuture<>();
        // The dialog is built and shown on the UI thread because this method may be reached from a
        // future's completion thread.
        WmThreadUtil.runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(getString(R.string.wm_need_upgrade_dialog_title));
            builder.setMessage(getString(R.string.wm_need_upgrade_dialog_message));
            builder.setPositiveButton(R.string.wm_need_upgrade_dialog_confirm, (dialog, which) -> {
                // The future stays pending until download and install finish, while the dialog is
                // dismissed right away, before that outcome is known.
                update(wmCheckResult, appInfo, callback)
                        .thenAccept(future::complete)
                        .exceptionally(e -> {
                            future.completeExceptionally(e);
                            return null;
                        });
                dialog.dismiss();
            });
            builder.setNegativeButton(R.string.wm_need_upgrade_dialog_cancel,
                (dialog, option) -> onUpdateDialogClick(future, appInfo, dialog, option));
            builder.setOnCancelListener(d -> future.complete(appInfo));
            AlertDialog dialog = builder.create();
            dialog.show();
            // The buttons exist only after show(), so setAllCaps has to follow it.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
        });
        return future;
    }

    /**
     * Completes the future with the current app info and closes the dialog; option is never read,
     * so every button routed here acts the same.
     */
    public static void onUpdateDialogClick(CompletableFuture<WmAppInfo> future, WmAppInfo appInfo,
                                           DialogInterface dialog, int option) {
        future.complete(appInfo);
        dialog.dismiss();
    }

    private CompletableFuture<WmAppInfo> update(WmCheckResult wmCheckResult,
                                                WmAppInfo appInfo, IWmLoadCallback callback) {
        // Target version and download details come from the check result; the current version
        // fields below are then copied from the installed app.
        WmInfoDownloadRequestParams wmInfoDownloadRequestParams =
                check.transDownloadParams(wmCheckResult);
        wmInfoDownloadRequestParams.setCurVerCode(appInfo.getVersionCode());
        wmInfoDownloadRequestParams.setCurVerName(appInfo.getVersionName());
        // Returns the download and install future directly and passes the callback through
        // unchanged.
        return check.downloadAndInstallWeCode(wmInfoDownloadRequestParams, callback);
    }

    private String getString(@StringRes int resId) {
        // Resolves strings through the application context from WmCore rather than the activity
        // handed to showDialog.
        return WmCore.getApplicationContext().getString(resId);
    }
}
