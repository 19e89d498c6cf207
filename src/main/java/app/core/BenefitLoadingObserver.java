/*
 * Kotlin one-argument function that watches the benefit screen's loading status and stops the
 * pull-to-refresh spinner once loading ends, whether in error or success. The typed invoke does
 * the work; the Object overload casts its argument to LoadingStatus.State and returns Unit as
 * Function1 requires.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.base.widget.swiperefreshlayout.SwipeRefreshLayout;
import com.elvatra.qiankun.community.activity.BenefitActivity;
import com.elvatra.qiankun.community.databinding.CommunityActivityDetailsActivityBinding;
import com.elvatra.qiankun.model.base.LoadingStatus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BenefitLoadingObserver extends Lambda implements Function1 {
    final BenefitActivity activity;

    public BenefitLoadingObserver(BenefitActivity activity2) {
        super(1);
        this.activity = activity2;
    }

    public final void invoke(LoadingStatus.State it) {
        if (Intrinsics.areEqual(it, LoadingStatus.State.Error.INSTANCE) || Intrinsics.areEqual(it, LoadingStatus.State.Success.INSTANCE)) {
            // The binding may be null, in which case nothing happens; states other than Error and
            // Success leave the spinner as it is.
            CommunityActivityDetailsActivityBinding binding = this.activity.getViewBinding();
            SwipeRefreshLayout refreshLayout = binding != null ? binding.refreshLayout : null;
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((LoadingStatus.State) obj);
        return Unit.INSTANCE;
    }
}
