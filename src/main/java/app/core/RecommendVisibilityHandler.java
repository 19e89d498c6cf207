/*
 * Two-argument callback that forwards view visibility changes to the recommend fragment. The
 * banner's state goes to handleBannerVisibility and the quick list's state to
 * handleQuickListVisibility.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.community.R;
import com.elvatra.qiankun.community.recommend.RecommendFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RecommendVisibilityHandler extends Lambda implements TwoArgFunction {

    final RecommendFragment fragment;

    public RecommendVisibilityHandler(RecommendFragment recommendFragment) {
        super(2);
        this.fragment = recommendFragment;
    }

    public final void invoke(View view, ViewVisibilityState state) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(state, "state");
        int id = view.getId();
        // Views are told apart by id, and a view with any other id is ignored. Both arguments must
        // be non-null or checkNotNullParameter throws.
        if (id == R.id.banner) {
            this.fragment.handleBannerVisibility(state);
        } else if (id == R.id.quick_list) {
            this.fragment.handleQuickListVisibility(state);
        }
    }

    @Override
    public Object invoke(Object view, Object state) {
        invoke((View) view, (ViewVisibilityState) state);
        return Unit.INSTANCE;
    }
}
