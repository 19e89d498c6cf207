/*
 * Zero-argument function, shared through INSTANCE, that asks the global ViewModel provider for
 * FriendsViewModel each time it is invoked.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.base.GlobalViewModel;
import com.elvatra.qiankun.model.friends.FriendsViewModel;

public final class FriendsViewModelLazy extends Lambda<FriendsViewModel> implements kotlin.jvm.functions.Function0<FriendsViewModel> {
    public static final FriendsViewModelLazy INSTANCE = new FriendsViewModelLazy();

    public FriendsViewModelLazy() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final FriendsViewModel invoke() {
        return GlobalViewModel.INSTANCE.getViewModelProvider().get(FriendsViewModel.class);
    }
}
