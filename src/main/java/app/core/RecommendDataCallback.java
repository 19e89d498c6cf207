/*
 * Result callback for the mall recommend page that drives RecommendFragment. Success hands the
 * data to showData, then stops the pull-to-refresh spinner and hides loading. Failure does the
 * same cleanup and shows the empty view only when the goods adapter has no items. All view work is
 * skipped when the fragment's view binding is null. The two-argument success and the hash-code
 * variant go to Callback.DefaultImpls.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.mall.RecommendFragment;
import com.elvatra.qiankun.mall.databinding.MallFragmentRecommendBinding;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.mall.MallHomeData;

public final class RecommendDataCallback implements Callback {
    public final RecommendFragment fragment;

    public RecommendDataCallback(RecommendFragment recommendFragment) {
        this.fragment = recommendFragment;
    }

    @Override
    public final void onSuccess(Object o, boolean z) {
        Callback.DefaultImpls.onSuccess(this, (MallHomeData) o, z);
    }

    @Override
    public final void onFailure(String code, String str) {
        Intrinsics.checkNotNullParameter(code, "resultCode");
        RecommendFragment recommendFragment = this.fragment;
        MallFragmentRecommendBinding viewBinding = recommendFragment.getViewBinding();
        boolean z = true;
        if (viewBinding != null) {
            RecommendFragment recommendFragment2 = recommendFragment;
            int i = 0;
            // Example: 3 items make z false, so visibility is 8 (GONE). 0 items keep z true and
            // visibility 0 (VISIBLE).
            if (recommendFragment2.getGoodsAdapter().items.size() > 0) {
                z = false;
            }
            if (!z) {
                i = 8;
            }
            viewBinding.empty.setVisibility(i);
            viewBinding.refreshLayout.setRefreshing(false);
            recommendFragment2.hideLoading();
        }
    }

    @Override
    public final void onSuccess(Object o) {
        MallHomeData mallHomeData = (MallHomeData) o;
        RecommendFragment recommendFragment = this.fragment;
        // showData runs even when the binding is null; only the refresh and loading cleanup depend
        // on the binding.
        recommendFragment.showData(mallHomeData);
        MallFragmentRecommendBinding viewBinding = recommendFragment.getViewBinding();
        if (viewBinding != null) {
            RecommendFragment recommendFragment2 = recommendFragment;
            viewBinding.refreshLayout.setRefreshing(false);
            recommendFragment2.hideLoading();
        }
    }

    @Override
    public final void onSuccessWithHashCode(Object o, String s) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (MallHomeData) o, s);
    }
}
