/*
 * One-argument Kotlin lambda that ignores the string it receives and has the community fragment
 * show its permission-denied dialog for the camera permission, returning Unit to the generic
 * invoke.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.community.CommunityFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CameraPermissionCallback2 extends Lambda implements Function1 {

    final CommunityFragment communityFragment;

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        this.communityFragment.showPermissionDeniedDialog("相机权限");
    }

    public CameraPermissionCallback2(CommunityFragment communityFragment) {
        super(1);
        this.communityFragment = communityFragment;
    }
}
