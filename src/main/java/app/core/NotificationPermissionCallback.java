/*
 * A Kotlin no-argument lambda bound to an InvisibleFragment; when invoked, it checks whether
 * notifications are enabled for the fragment's context. invoke delegates to runPermissionCheck and
 * returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.core.app.NotificationManagerCompat;

import com.permissionx.guolindev.request.InvisibleFragment;
import kotlin.Unit;

public final class NotificationPermissionCallback extends Lambda implements Function0 {
    final InvisibleFragment this$0;

    public NotificationPermissionCallback(InvisibleFragment invisibleFragment) {
        super(0);
        this.this$0 = invisibleFragment;
    }

    @Override
    public Object invoke() {
        runPermissionCheck();
        return Unit.INSTANCE;
    }

    public final void runPermissionCheck() {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run while the fragment has a context.
        if (NotificationManagerCompat.from(this.this$0.requireContext()).areNotificationsEnabled()) {
            n8 chainTask = this.this$0.d;
            if (chainTask != null) {
                chainTask.a();
                return;
            } else {
                // throwUninitializedPropertyAccessException always throws, naming "task"; the
                // throw null after it only satisfies the compiler and is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("task");
                throw null;
            }
        }
        J50 permissionBuilder = this.this$0.c;
        if (permissionBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pb");
            throw null;
        } else if (permissionBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pb");
            throw null;
        }
    }
}
