/*
 * Zero-argument Kotlin function object bound to an InvisibleFragment. When invoked, it calls the
 * fragment's b(), and only if that returns true it passes a new PermissionResultAction for the
 * same fragment to d(). It returns Unit either way.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.permissionx.guolindev.request.InvisibleFragment;
import kotlin.Unit;

public final class FragmentPermissionAction extends Lambda implements ValueSupplier3 {
    final InvisibleFragment fragment;

    public FragmentPermissionAction(InvisibleFragment invisibleFragment) {
        super(0);
        this.fragment = invisibleFragment;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        InvisibleFragment invisibleFragment = this.fragment;
        int i = InvisibleFragment.n;
        if (invisibleFragment.b()) {
            invisibleFragment.d(new PermissionResultAction(this.fragment));
        }
    }
}
