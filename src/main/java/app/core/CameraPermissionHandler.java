/*
 * Asks the ExploreFragment to show its permission-denied dialog, with a fixed label, for any
 * string it receives; the string's content itself is not used.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.explore.ExploreFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CameraPermissionHandler extends Lambda implements Function1 {
    final ExploreFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        // A null argument fails here, before any dialog is requested.
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.showPermissionDeniedDialog("相机权限");
    }

    public CameraPermissionHandler(ExploreFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
