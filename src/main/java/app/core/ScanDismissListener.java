/*
 * Dismiss listener for the code scan screen that clears the activity's dialog-showing flag.
 */
package app.core;

import android.content.DialogInterface;

import com.elvatra.qiankun.scancode.CodeScanActivity;
import kotlin.jvm.internal.Intrinsics;

// 扫码页弹窗关闭监听
public final class ScanDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final CodeScanActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Modes 0, 1, 2 and any other value all do the same: throw if the activity is null, else
        // set isShowingDialog to false.
        switch (this.mode) {
            case 0:
                int flag1 = CodeScanActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The flag is cleared on every dismissal, whether the user closed the dialog or
                // code dismissed it.
                this.activity.isShowingDialog = false;
                return;
            case 2:
            default:
                int flag0 = CodeScanActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.isShowingDialog = false;
                return;
            case 1:
                int flag = CodeScanActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.isShowingDialog = false;
                return;
        }
    }

    /**
     * The listener holds a strong reference to the activity for as long as the dialog keeps it.
     */
    public ScanDismissListener(CodeScanActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
