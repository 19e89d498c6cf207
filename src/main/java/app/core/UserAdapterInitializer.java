package app.core;

import com.elvatra.qiankun.search.UserAdapter;
import com.elvatra.qiankun.search.UserFragment;

/** Lazily builds the user results adapter from the fragment's host activity. */
public final class UserAdapterInitializer extends LambdaBase implements ValueSupplier3 {
    final UserFragment fragment;

    public UserAdapterInitializer(UserFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final UserAdapter invoke() {
        // requireActivity throws if the fragment is not attached.
        return new UserAdapter(this.fragment.requireActivity());
    }
}
