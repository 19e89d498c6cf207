/*
 * Zero-argument callback: only when fragment.b() returns true does it pass a new
 * PendingPermissionAction to fragment.d, and it returns Unit in either case.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.permissionx.guolindev.request.InvisibleFragment;
import kotlin.Unit;

public final class PermissionRequestAction extends Lambda implements ValueSupplier3 {
	final InvisibleFragment fragment;

	public PermissionRequestAction(InvisibleFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object invoke() {
		InvisibleFragment fragment = this.fragment;
		int i = InvisibleFragment.n;
		if (fragment.b()) {
			this.fragment.d(new PendingPermissionAction(this.fragment));
		}
		return Unit.INSTANCE;
	}
}
