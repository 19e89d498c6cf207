/*
 * A Kotlin zero-argument lambda that, when invoked, checks whether the app may write system
 * settings. If it may, it calls proceed on the PermissionTask held in the fragment's field d.
 * invoke always returns Unit, and all state comes from the InvisibleFragment passed in.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.provider.Settings;

import com.permissionx.guolindev.request.InvisibleFragment;
import kotlin.Unit;

public final class WriteSettingsAction
extends Lambda implements ValueSupplier3 {
    final InvisibleFragment fragment;

    public WriteSettingsAction(InvisibleFragment fragment) {
        this.fragment = fragment;
        // Arity 0 tells the Kotlin runtime that this lambda takes no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        WriteSettingsAction.this.runIfWriteAllowed();
        return Unit.INSTANCE;
    }

    public final void runIfWriteAllowed() {
        // requireContext throws if the fragment is not attached, so this check needs an attached
        // fragment.
        if (Settings.System.canWrite(this.fragment.requireContext())) {
            PermissionTask task = this.fragment.d;
            // A null d throws an uninitialized-property exception instead of being skipped.
            if (task != null) {
                task.proceed();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("task");
                throw null;
            }
        } else {
            // Without write permission nothing proceeds: the code throws when c is null and
            // otherwise returns.
            if (this.fragment.c == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pb");
                throw null;
            }
            if (!(this.fragment.c == null)) return;
            Intrinsics.throwUninitializedPropertyAccessException("pb");
            throw null;
        }
    }
}
