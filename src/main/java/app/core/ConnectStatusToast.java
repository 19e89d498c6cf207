/*
 * Runnable that reacts to a connection status change. It logs the status and error code, then
 * dismisses the shared dialog on status 0 or shows a failure toast through the shared activity on
 * status 3, and does nothing more for other statuses. The activity and the dialog are static
 * fields of MediaHelper and must be set before this runs, or a Kotlin uninitialized-property
 * exception is thrown.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectStatusToast implements Runnable {
    public final int connectStatus;
    public final int errorCode;

    public ConnectStatusToast(int i, int i2) {
        this.connectStatus = i;
        this.errorCode = i2;
    }

    @Override
    public final void run() {
        Logger2.INSTANCE.log("VideoDownloadHelper", "[connectStatusChanged] connectStatus==" + this.connectStatus + " errorCode==" + this.errorCode);
        int i = this.connectStatus;
        if (i != 0) {
            if (i == 3) {
                int i2 = this.errorCode;
                // The toast text depends on the error code: 96 and 100 each have their own message
                // and any other code gets a third, so status 3 with code 5 shows the third
                // message.
                if (i2 == 96) {
                    ToastHost toastHost = MediaHelper.activity;
                    if (toastHost != null) {
                        toastHost.toast("连接失败，请检查手机WLAN是否开启", 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        // Never reached, because the call above always throws.
                        throw null;
                    }
                } else {
                    if (i2 == 100) {
                        ToastHost toastHost2 = MediaHelper.activity;
                        if (toastHost2 != null) {
                            toastHost2.toast("连接失败，请检查手机定位权限是否开启", 0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    } else {
                        ToastHost toastHost3 = MediaHelper.activity;
                        if (toastHost3 != null) {
                            toastHost3.toast("连接失败，请扫码正确二维码", 0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    }
                }
            }
        } else {
            // Status 0 closes the dialog instead of showing a toast.
            WifiConnectDialog dialog = MediaHelper.dialog;
            if (dialog != null) {
                dialog.getDialog().dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("buttonDialog");
                throw null;
            }
        }
    }
}
