/*
 * A zero-argument action that returns the scan result from CodeScanActivity to the activity that
 * started it and then closes the scanner.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Intent;

import com.elvatra.qiankun.scancode.CodeScanActivity;
import kotlin.Unit;

public final class ScanResultAction extends Lambda implements ValueSupplier3 {
    final CodeScanActivity codeScanActivity;

    public ScanResultAction(CodeScanActivity activity) {
        super(0);
        this.codeScanActivity = activity;
    }

    @Override
    public Object invoke() {
        setResultAndFinish();
        return Unit.INSTANCE;
    }

    public final void setResultAndFinish() {
        Activity activity = codeScanActivity;
        Intent intent = new Intent();
        // The scan result is placed in the "data" extra, which is where the caller must read it.
        intent.putExtra("data", codeScanActivity.scanResult);
        // -1 is Activity.RESULT_OK. The result is set before finish() so that it travels back with
        // the closing activity.
        activity.setResult(-1, intent);
        this.codeScanActivity.finish();
    }
}
