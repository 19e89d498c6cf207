/*
 * Single-argument callback for EditPortraitActivity. It null-checks the string it receives, then
 * shows the permission-denied dialog for camera permission. The argument's value never changes
 * which dialog text is used.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.community.user.EditPortraitActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionDeniedLambda extends Lambda implements Function1 {
    final EditPortraitActivity $activity;

    public PermissionDeniedLambda(EditPortraitActivity editPortraitActivity) {
        super(1);
        this.$activity = editPortraitActivity;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The dialog label is fixed camera-permission text, whatever string arrived.
        this.$activity.showPermissionDeniedDialog("相机权限");
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }
}
