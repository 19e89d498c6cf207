/*
 * Handles the result of a goods list load for GoodsFragment. On success it replaces the adapter's
 * items; on failure it keeps them. Both paths show the empty view only when the adapter has no
 * items, end the refresh indicator, and skip all UI work when the view binding is null.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.mall.GoodsFragment;
import com.elvatra.qiankun.mall.databinding.MallFragmentGoodsBinding;
import com.elvatra.qiankun.model.base.Callback;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GoodsListCallback2 implements Callback {
    public final GoodsFragment fragment;

    @Override
    public final void onFailure(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "resultCode");
        GoodsFragment goodsFragment = fragment;
        MallFragmentGoodsBinding binding = goodsFragment.getViewBinding();
        if (binding != null) {
            // 8 is View.GONE and 0 is View.VISIBLE, so items that are already shown hide the empty
            // view even after a failed reload.
            binding.empty.setVisibility(goodsFragment.getGoodsAdapter().items.size() > 0 ? 8 : 0);
            binding.refreshLayout.notifyRefreshStatusEnd();
        }
    }

    @Override
    public final void onSuccessWithHashCode(Object obj, String str) {
        // Delegates to the Kotlin interface's default implementation with the argument cast to
        // List.
        Callback.DefaultImpls.onSuccessWithHashCode(this, (List) obj, str);
    }

    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        GoodsFragment goodsFragment = fragment;
        MallFragmentGoodsBinding binding = goodsFragment.getViewBinding();
        if (binding != null) {
            goodsFragment.getGoodsAdapter().replaceItems(list, true);
            View view = binding.empty;
            int i = 0;
            // page is reset to 1 only when the new list is non-empty. For example, an empty result
            // leaves page as it was and shows the empty view.
            if (goodsFragment.getGoodsAdapter().items.size() > 0) {
                goodsFragment.page = 1;
                i = 8;
            }
            view.setVisibility(i);
            binding.refreshLayout.notifyRefreshStatusEnd();
        }
    }

    @Override
    public final void onSuccess(Object obj, boolean z) {
        Callback.DefaultImpls.onSuccess(this, (List) obj, z);
    }

    public GoodsListCallback2(GoodsFragment goodsFragment) {
        this.fragment = goodsFragment;
    }
}
