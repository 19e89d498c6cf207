package app.core;

import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.model.search.LoadStatus;
import com.elvatra.qiankun.search.UserFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The user search's load state: the loading view shows while a page loads and goes after. */
public final class UserLoadingHandler extends LambdaBase implements Function1 {
    final UserFragment fragment;

    public final void invoke(LoadStatus status) {
        if (status == LoadStatus.LOADING) {
            this.fragment.showLoading(BaseView.State.REFRESH, null, true, true, false);
        } else {
            this.fragment.hideLoading();
        }
    }

    @Override
    public Object invoke(Object p1) {
        invoke((LoadStatus) p1);
        return Unit.INSTANCE;
    }

    public UserLoadingHandler(UserFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
