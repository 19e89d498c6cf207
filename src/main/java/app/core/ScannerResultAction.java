/*
 * Returns a scanned string to the activity that started the scanner. It puts the text in the
 * result Intent under "result", sets result code -1 (Activity.RESULT_OK) and finishes the scanner
 * activity.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Intent;

import com.evteren.hwsdk.ui.ScannerActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScannerResultAction extends Lambda implements Function1 {
    final ScannerActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        // A null string fails here with an exception before any result is set.
        Intrinsics.checkNotNullParameter(str, "it");
        ScannerActivity scannerActivity = this.activity;
        int i = ScannerActivity.DEFAULT_VALUE;
        scannerActivity.getClass();
        Intent intent = new Intent();
        intent.putExtra("result", str);
        // setResult has to come before finish, so that the result is in place when the activity
        // closes and returns it to the caller.
        scannerActivity.setResult(-1, intent);
        scannerActivity.finish();
    }

    public ScannerResultAction(ScannerActivity scannerActivity) {
        super(1);
        this.activity = scannerActivity;
    }
}
