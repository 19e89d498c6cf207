/*
 * A zero-argument Kotlin function that builds a UserCornerAdapter and sets its maximum count to
 * the number of 36 dp slots that fit in the screen width less 120 dp.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.community.user.UserCornerAdapter;
import com.elvatra.qiankun.community.user.UserDetailsActivity;

public final class UserCornerAdapterFactory extends Lambda implements ValueSupplier3 {
    final UserDetailsActivity detailsActivity;

    @Override
    public final UserCornerAdapter invoke() {
        UserCornerAdapter adapter = new UserCornerAdapter();
        UserDetailsActivity activity = this.detailsActivity;
        int index = UserDetailsActivity.ZERO_INDEX;
        // Integer division rounds down. A 1080 px screen at 3 px per dp gives (1080 - 360) / 108 =
        // 6.
        adapter.setMaxCount((AppHelper.getScreenWidthApp() - AppHelper.dpToPxApp(120.0F)) / AppHelper.dpToPxApp(36.0F));
        return adapter;
    }

    public UserCornerAdapterFactory(UserDetailsActivity activity) {
        // 0 is the function's arity.
        super(0);
        this.detailsActivity = activity;
    }
}
