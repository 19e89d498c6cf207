/*
 * Handles the vehicle cloud's reply to a scanned car code for CodeScanActivity. Success logs the
 * brand and, on the UI thread, opens the native vehicle page and finishes the scan screen; network
 * and business errors log and go through showError, which posts at most one ScanDialogTask while
 * the activity's dialog flag is set.
 */
package app.core;

import com.elvatra.qiankun.model.base.Router;
import com.elvatra.qiankun.model.base.RouterUri;
import com.elvatra.qiankun.scancode.CodeScanActivity;
import com.elvatra.qiankun.scancode.R;
import com.huawei.business.basebiz.net.IContentCallback;
import com.huawei.business.vehmgmt.entity.bean.ScanError;
import com.huawei.business.vehmgmt.entity.response.QrCodeVehicleInfoResponse;

/**
 * The vehicle cloud's answer to a scanned car code: a car found opens the user's vehicles; an error
 * is shown on the scan screen, which offers to scan again.
 */
public final class CarScanCallback implements IContentCallback<QrCodeVehicleInfoResponse, ScanError> {
    public final CodeScanActivity activity;
    public final String brandStr;
    public final String url;

    public CarScanCallback(CodeScanActivity activity, String brandStr, String url) {
        this.activity = activity;
        this.brandStr = brandStr;
        this.url = url;
    }

    @Override
    public void onSuccess(QrCodeVehicleInfoResponse response) {
        Logger2.info("CodeScanActivity", "scanCarCodeQr success, brand: " + brandStr);
        // Navigation and finish are posted to the main thread, whatever thread delivers the reply.
        activity.runOnUiThread(() -> {
            Router.INSTANCE.navigation(activity, new RouterUri(Router.TYPE_NATIVE, "qiankun-mine/vehicle", null, null, null), null);
            activity.finish();
        });
    }

    @Override
    public void onNetworkError(Throwable t) {
        Logger2.error("CodeScanActivity", "scanCarCodeQr network error");
        // Network errors always show the generic scan error text, in dialog mode 0.
        showError(activity.getString(R.string.scancode_scan_error), 0);
    }

    @Override
    public void onBusinessError(ScanError error) {
        // A null error, or one with a null or empty message, falls back to the generic text;
        // otherwise the server's message is shown, in dialog mode 1.
        String msg = error == null ? null : error.getMsg();
        Logger2.error("CodeScanActivity", "scanCarCodeQr business error: " + msg);
        showError(msg == null || msg.isEmpty() ? activity.getString(R.string.scancode_scan_error) : msg, 1);
    }

    private void showError(String msg, int mode) {
        // The flag is set before the task is posted, so a second error arriving before the first
        // dialog appears is dropped as well.
        if (activity.isShowingDialog) {
            return;
        }
        activity.isShowingDialog = true;
        activity.runOnUiThread(new ScanDialogTask(activity, msg, mode));
    }
}
