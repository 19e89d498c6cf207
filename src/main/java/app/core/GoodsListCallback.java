/*
 * Applies the result of a goods list load to GoodsActivity: a successful page is appended to the
 * adapter and may advance the page index, while a failure only refreshes the load-more state. Both
 * paths do nothing when the activity's view binding is null.
 */
package app.core;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.mall.GoodsActivity;
import com.elvatra.qiankun.mall.databinding.MallGoodsActivityBinding;
import com.elvatra.qiankun.model.base.Callback;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GoodsListCallback implements Callback {

    public final GoodsActivity activity;

    @Override
    public final void onSuccess(Object data) {
        // data is cast unchecked, so a non-List value throws ClassCastException here.
        List list = (List) data;
        GoodsActivity activity = this.activity;
        MallGoodsActivityBinding binding = activity.getViewBinding();
        if (binding != null) {
            // pageIndex moves only when addAllAtEnd returns true: with pageIndex 2, true makes it
            // 3 and false leaves it at 2.
            if (BaseAdapter.addAllAtEnd(activity.getAdapter(), list)) {
                ++activity.pageIndex;
            }

            // Runs whether or not any items were added.
            activity.getAdapter().notifyLoadMoreChanged();
        }

    }

    @Override
    public final void onSuccess(Object data, boolean z) {
        Callback.DefaultImpls.onSuccess(this, (List) data, z);
    }

    @Override
    public final void onFailure(String resultCode, String message) {
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        GoodsActivity activity = this.activity;
        MallGoodsActivityBinding binding = activity.getViewBinding();
        if (binding != null) {
            activity.getAdapter().notifyLoadMoreChanged();
        }

    }

    @Override
    public final void onSuccessWithHashCode(Object data, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (List) data, hashCode);
    }

    public GoodsListCallback(GoodsActivity activity) {
        this.activity = activity;

    }
}
