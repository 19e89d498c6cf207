/*
 * Zero-argument supplier that builds a new GoodsAdapter on each call, from the fragment's host
 * activity and its goods list.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import com.elvatra.qiankun.search.GoodsAdapter;
import com.elvatra.qiankun.search.GoodsFragment;

public final class GoodsAdapterFactory2 extends Lambda implements ValueSupplier3 {
    final GoodsFragment fragment;

    public GoodsAdapterFactory2(GoodsFragment goodsFragment) {
        super(0);
        this.fragment = goodsFragment;
    }

    @Override
    public final GoodsAdapter invoke() {
        GoodsFragment goodsFragment = this.fragment;
        FragmentActivity requireActivity = goodsFragment.requireActivity();
        // requireActivity throws when the fragment is not attached, so invoke must run while it is
        // attached.
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return new GoodsAdapter(requireActivity, goodsFragment.getOnlyGoods());
    }
}
