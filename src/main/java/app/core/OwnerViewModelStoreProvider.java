/*
 * Supplies the ViewModelStore of an owner held in a Lazy, so the owner is resolved only on the
 * first call rather than at construction.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class OwnerViewModelStoreProvider extends Lambda implements Function0 {
    final Lazy ownerDelegate;

    public OwnerViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.ownerDelegate = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        // The store is read from the owner on every call, and a null store fails the not-null
        // check with an exception naming owner.viewModelStore.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerDelegate.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
