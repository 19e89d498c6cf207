/*
 * Kotlin one-argument callback for a denied permission: it ignores the permission text beyond
 * requiring it to be non-null and shows a short toast on the activity saying the permission has
 * already been denied.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.base.BaseSupportActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionDeniedHandler extends Lambda implements Function1 {
    final BaseSupportActivity activity;

    public PermissionDeniedHandler(BaseSupportActivity activity2) {
        super(1);
        this.activity = activity2;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.activity.toast("权限已经被拒绝", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }
}
