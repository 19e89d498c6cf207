/*
 * Receives the result of a goods-group query for GoodsGroupActivity and updates the activity's
 * list, refresh indicator and loading view. onSuccess keeps only the child groups that have goods
 * and replaces the adapter items with them. onFailure keeps the current items and shows the empty
 * view only when there are none. Both paths do nothing if the activity has no view binding, and
 * both end the refresh and hide the loading view.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.mall.GoodsGroupActivity;
import com.elvatra.qiankun.mall.GoodsGroupAdapter;
import com.elvatra.qiankun.mall.databinding.MallGoodsGroupActivityBinding;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.mall.GoodsGroup;
import com.elvatra.qiankun.model.mall.QueryGoodsGroupRsp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GoodsGroupLoadCallback implements Callback {
    public final GoodsGroupActivity activity;

    public GoodsGroupLoadCallback(GoodsGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object rsp, boolean z) {
        // This variant and the hash-code variant cast the response and defer to the interface
        // defaults.
        Callback.DefaultImpls.onSuccess(this, (QueryGoodsGroupRsp) rsp, z);
    }

    @Override
    public final void onSuccessWithHashCode(Object rsp, String str) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (QueryGoodsGroupRsp) rsp, str);
    }

    @Override
    public final void onSuccess(Object result) {
        QueryGoodsGroupRsp t = (QueryGoodsGroupRsp) result;
        MallGoodsGroupActivityBinding mallGoodsGroupActivityBinding = this.activity.getViewBinding();
        if (mallGoodsGroupActivityBinding != null) {
            GoodsGroupAdapter value = this.activity.getAdapter();
            // A null response or a missing child list passes null to replaceItems instead of an
            // empty list.
            List<GoodsGroup> childGroups = t != null ? t.getChildGroups() : null;
            ArrayList arrayList = null;
            if (childGroups != null) {
                arrayList = new ArrayList<>();
                // Only groups that actually contain goods are shown
                for (Object group : (Iterable) childGroups) {
                    if (!((Collection) ((GoodsGroup) group).getGoods()).isEmpty()) {
                        arrayList.add(group);
                    }
                }
            }
            value.replaceItems(arrayList, true);
            mallGoodsGroupActivityBinding.refreshLayout.notifyRefreshStatusEnd();
            this.activity.hideLoading();
        }
    }

    @Override
    public final void onFailure(String str, String str2) {
        // Throws if resultCode is null, before any view is touched.
        Intrinsics.checkNotNull(str, "resultCode");
        MallGoodsGroupActivityBinding mallGoodsGroupActivityBinding = this.activity.getViewBinding();
        if (mallGoodsGroupActivityBinding != null) {
            // 8 and 0 are View.GONE and View.VISIBLE: with 3 items already shown the empty view is
            // hidden, with 0 items it is shown.
            mallGoodsGroupActivityBinding.emptyView.setVisibility(this.activity.getAdapter().items.size() > 0 ? 8 : 0);
            mallGoodsGroupActivityBinding.refreshLayout.notifyRefreshStatusEnd();
            this.activity.hideLoading();
        }
    }
}
