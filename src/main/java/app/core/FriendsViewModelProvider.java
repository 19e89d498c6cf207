/*
 * Supplies the FriendsViewModel on demand: the single shared instance, a zero-argument lambda,
 * asks the global view model provider for it each time invoke is called.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.base.GlobalViewModel;
import com.elvatra.qiankun.model.friends.FriendsViewModel;

public final class FriendsViewModelProvider extends Lambda<FriendsViewModel> implements ValueSupplier3<FriendsViewModel> {
    public static final FriendsViewModelProvider INSTANCE = new FriendsViewModelProvider();

    public FriendsViewModelProvider() {
        super(0);
    }

    @Override
    public final FriendsViewModel invoke() {
        return GlobalViewModel.INSTANCE.getViewModelProvider().get(FriendsViewModel.class);
    }
}
