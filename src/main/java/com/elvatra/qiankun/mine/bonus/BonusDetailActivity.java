/*
 * Shows a grid of per-account bonus entries that arrive as a JSON string in the "bonusDetail"
 * intent extra. initView attaches the adapter and an equal-spacing item decoration. initData
 * parses the JSON with Gson into the adapter's items, or shows the empty view when the extra is
 * missing or empty. Both methods read the same lazy delegate, so the adapter is built on whichever
 * call comes first.
 */
package com.elvatra.qiankun.mine.bonus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.EquallyItemDecoration;
import com.elvatra.qiankun.mine.databinding.MineBonusDetailBinding;

import app.core.AppHolder;
import app.core.BonusDetailTypeToken;
import app.core.LazyFactory;
import app.core.SynchronizedLazy;

import java.util.List;

public final class BonusDetailActivity extends BindingActivity<MineBonusDetailBinding> {
    public BonusDetailActivity() {}

    /**
     * The supplier keeps a reference to this activity so the item binder can format string
     * resources.
     */
    public final SynchronizedLazy bonusDetailAdapter$delegate = LazyFactory.lazy(new BonusDetailAdapterSupplier(this));

    @Override
    public final void initData(Bundle extras, Intent intent) {
        super.initData(extras, intent);
        String bonusDetail = intent.getStringExtra("bonusDetail");
        MineBonusDetailBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            // A null or empty extra hides the grid and shows the empty view; the adapter stays
            // unfilled.
            if (bonusDetail == null || bonusDetail.length() == 0) {
                viewBinding.empty.setVisibility(View.VISIBLE);
                viewBinding.gridView.setVisibility(View.GONE);
            } else {
                BaseAdapter adapter = (BaseAdapter) bonusDetailAdapter$delegate.getValue();
                // The TypeToken carries the generic list type that Gson needs; a raw List class
                // would lose the element type the adapter later casts to.
                List accountBonus = (List) new Gson().fromJson(bonusDetail, (new BonusDetailTypeToken()).getType());
                adapter.replaceItems(accountBonus, true);
                viewBinding.empty.setVisibility(View.GONE);
                viewBinding.gridView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void initView(Bundle extras, Intent intent) {
        super.initView(extras, intent);
        MineBonusDetailBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            viewBinding.gridView.setAdapter((BaseAdapter) bonusDetailAdapter$delegate.getValue());
            RecyclerView gridView = viewBinding.gridView;
            Context application = AppHolder.mApplication;
            // 8dp converted to pixels
            int spacing = application.getResources() == null ? 0 : (int) (8.0F * application.getResources().getDisplayMetrics().density + 0.5F);
            gridView.addItemDecoration(new EquallyItemDecoration(spacing, true));
        }
    }
}
