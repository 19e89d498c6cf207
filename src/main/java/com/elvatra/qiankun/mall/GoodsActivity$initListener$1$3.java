/*
 * Scroll listener on the goods grid. When EndlessRecyclerOnScrollListener calls onLoadMore, it
 * requests the next page for the activity's categoryId.
 */
package com.elvatra.qiankun.mall;

import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.elvatra.qiankun.model.mall.MallApi;

import app.core.Logger2;
import app.core.GoodsListCallback;
import kotlin.jvm.internal.Intrinsics;

public final class GoodsActivity$initListener$1$3 extends EndlessRecyclerOnScrollListener {
    public final GoodsActivity activity;

    public GoodsActivity$initListener$1$3(GoodsActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        GoodsActivity activity = this.activity;
        Logger2.INSTANCE.infoArgs("GoodsActivity", "doLoadMore");
        MallApi api = MallApi.Companion.getApi();
        String categoryId = activity.categoryId;
        if (categoryId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryId");
            throw null;
        }
        // Requests page pageIndex + 1, so a pageIndex of 2 requests page 3; GoodsListCallback
        // receives the result.
        int index = activity.pageIndex + 1;
        api.queryGoods(categoryId, index, new GoodsListCallback(activity));
    }
}
