/*
 * Kotlin function object that reacts to a load status. Only ERROR makes the fragment's goods
 * adapter refresh its load-more state. All other statuses are ignored.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.search.LoadStatus;
import com.elvatra.qiankun.search.GoodsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GoodsLoadStatusLambda
        extends Lambda
        implements Function1 {
    final GoodsFragment fragment;

    @Override
    public Object invoke(Object o) {
        invoke((LoadStatus) o);
        return Unit.INSTANCE;
    }

    public final void invoke(LoadStatus status) {
        if (LoadStatus.ERROR == status) {
            fragment.getGoodsAdapter().notifyLoadMoreChanged();
        }
    }

    public GoodsLoadStatusLambda(GoodsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
