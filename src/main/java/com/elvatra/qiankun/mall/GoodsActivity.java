/*
 * Shows a category's goods in a paged grid. init reads categoryId from the intent, initView sets
 * up the toolbar, grid, refresh layout and adapter, initData shows a loading state and fetches
 * page 1, and initListener wires the navigation click, the refresh callback and the load-more
 * scroll listener. loadGoods queries page 1 through RefreshGoodsCallback, while the scroll
 * listener asks for pageIndex + 1 through GoodsListCallback. The grid uses 4 columns on folds and
 * tablets and 2 otherwise.
 */
package com.elvatra.qiankun.mall;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.base.widget.recyclerview.EquallyItemDecoration;
import com.elvatra.qiankun.mall.databinding.MallGoodsActivityBinding;
import com.elvatra.qiankun.model.mall.MallApi;

import app.core.AppHelper;
import app.core.Logger2;
import core.RefreshGoodsCallback;
import app.core.GoodsAdapterFactory;
import core.GoodsRefreshListener;
import kotlin.jvm.internal.Intrinsics;
import app.core.CheckBoxClickAction;
import app.core.LazyFactory;
import app.core.SynchronizedLazy;

public final class GoodsActivity extends BindingActivity<MallGoodsActivityBinding> {
    public static final int COMPANION;
    /**
     * Set in init; loadGoods and the load-more listener read it and throw if it is still null.
     */
    public String categoryId;
    /**
     * Created on the first getAdapter call; the same GoodsAdapter instance is reused after
     * configuration changes.
     */
    public final SynchronizedLazy adapter = LazyFactory.lazy(GoodsAdapterFactory.INSTANCE);
    /**
     * Last loaded page number, starting at 1; the load-more listener requests the page after it.
     */
    public int pageIndex = 1;

    static {
        COMPANION = 0;
    }

    @Override
    public final void init(Bundle bundle, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A missing extra becomes "", so queries never fail on a null categoryId once init has
        // run. It is assigned before super.init so that it is ready for anything super.init
        // triggers.
        String stringExtra = intent.getStringExtra("categoryId");
        this.categoryId = stringExtra == null ? "" : stringExtra;
        super.init(bundle, intent);
    }

    @Override
    public final void initData(Bundle bundle, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.initData(bundle, intent);
        // The loading state is shown before the request so that it covers the wait for page 1.
        showLoading(BaseView.State.NONE, "\u52a0\u8f7d\u4e2d", true, true, false);
        loadGoods();
    }

    @Override
    public final void initListener(Bundle bundle, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        MallGoodsActivityBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            viewBinding.toolbar.setNavigationOnClickListener(new CheckBoxClickAction(this, 12));
            viewBinding.refreshLayout.setCallback(new GoodsRefreshListener(this));
            viewBinding.gridView.addOnScrollListener(new GoodsActivity$initListener$1$3(this));
        }
    }

    @Override
    public final void initView(Bundle bundle, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.initView(bundle, intent);
        MallGoodsActivityBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            // The toolbar keeps a title it has before it becomes the action bar; set after, the
            // activity's label would replace it.
            viewBinding.toolbar.setTitle(intent.getStringExtra("title"));
            setSupportActionBar(viewBinding.toolbar);
            // Equal spacing taken from the base content_spacing dimension; it is added only here,
            // because onConfigurationChanged does not add it again.
            viewBinding.gridView.addItemDecoration(new EquallyItemDecoration(getResources().getDimensionPixelSize(R.dimen.content_spacing), true));
            viewBinding.refreshLayout.setPadding(0, 0, 0, 0);
            viewBinding.refreshLayout.setContentView(viewBinding.gridView);
            RecyclerView.LayoutManager layoutManager = viewBinding.gridView.getLayoutManager();
            GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
            if (gridLayoutManager != null) {
                // Applied only when the grid's layout manager is a GridLayoutManager; any other
                // manager keeps its own layout.
                gridLayoutManager.setSpanCount(AppHelper.spareInstance.isFoldOrTablet() ? 4 : 2);
            }
            viewBinding.gridView.setAdapter(getAdapter());
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        MallGoodsActivityBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            RecyclerView.LayoutManager layoutManager = viewBinding.gridView.getLayoutManager();
            GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
            if (gridLayoutManager != null) {
                boolean z = true;
                // The window size can change on rotation or folding, so the column count is
                // recomputed: 4 when isFoldOrTablet is true, otherwise 2.
                if (!AppHelper.spareInstance.isFoldOrTablet()) {
                    z = false;
                }
                gridLayoutManager.setSpanCount(z ? 4 : 2);
            }
            // Setting the same lazily created adapter again makes the grid rebind its items under
            // the new span count.
            viewBinding.gridView.setAdapter(getAdapter());
        }
    }

    public final GoodsAdapter getAdapter() {
        return (GoodsAdapter) this.adapter.getValue();
    }

    public final void loadGoods() {
        Logger2.INSTANCE.infoArgs("GoodsActivity", "doRefresh");
        MallApi api = MallApi.Companion.getApi();
        String categoryId = this.categoryId;
        if (categoryId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryId");
            throw null;
        }
        // Page 1 is fixed because this is the refresh path; RefreshGoodsCallback handles its
        // result.
        api.queryGoods(categoryId, 1, new RefreshGoodsCallback(this));
    }
}
