/*
 * A one-argument Kotlin function fed load statuses; each status it gets turns into exactly one
 * call on the fragment, show or hide.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.model.search.LoadStatus;
import com.elvatra.qiankun.search.PostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The post search's load state: the loading view shows while a page loads and goes after. */
public final class PostLoadingObserver extends Lambda implements Function1 {
    final PostFragment fragment;

    public final void invoke(LoadStatus status) {
        // Only LOADING shows the view; every other status, null included, hides it.
        if (status == LoadStatus.LOADING) {
            this.fragment.showLoading(BaseView.State.REFRESH, null, true, true, false);
        } else {
            this.fragment.hideLoading();
        }
    }

    @Override
    public Object invoke(Object p1) {
        // The generic entry casts to LoadStatus, so a value of another type throws
        // ClassCastException.
        invoke((LoadStatus) p1);
        return Unit.INSTANCE;
    }

    public PostLoadingObserver(PostFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
