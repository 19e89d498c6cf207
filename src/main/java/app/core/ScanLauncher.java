/*
 * Opens the code scan screen from the mine fragment when invoked, returning Unit.
 */
package app.core;

import android.content.Intent;

import com.elvatra.qiankun.mine.MineFragment;
import com.elvatra.qiankun.scancode.CodeScanActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// 扫一扫：跳转到扫码页
public final class ScanLauncher extends Lambda implements Function0 {
    final MineFragment fragment;

    @Override
    public Object invoke() {
        openScanner();
        return Unit.INSTANCE;
    }

    public final void openScanner() {
        // The intent names CodeScanActivity explicitly and is built from the fragment's current
        // context.
        Intent scanIntent = new Intent(this.fragment.getContext(), CodeScanActivity.class);
        this.fragment.startActivity(scanIntent);
    }

    public ScanLauncher(MineFragment enclosing) {
        super(0);
        this.fragment = enclosing;
    }
}
