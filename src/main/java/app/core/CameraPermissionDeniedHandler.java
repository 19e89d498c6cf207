/*
 * One-argument callback that requires a non-null string, then ignores it and asks the fragment to
 * show its permission-denied dialog with a fixed label.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.mine.MineFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CameraPermissionDeniedHandler extends Lambda implements Function1 {
    final MineFragment fragment;

    public CameraPermissionDeniedHandler(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.showPermissionDeniedDialog("\u76f8\u673a\u6743\u9650");
    }

    /**
     * Generic entry point: casts the argument to String, so a non-String throws
     * ClassCastException, and returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }
}
