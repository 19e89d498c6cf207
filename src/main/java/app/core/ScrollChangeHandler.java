/*
 * One scroll listener class serving two fragments. Kind 0 forwards scroll changes to
 * QiankunFragment's handler with its community binding, and any other kind to RecommendFragment's
 * banner scroll handler with its mall binding. The fragment and binding are stored as base types
 * and cast in onScrollChange, so they must match the kind or a ClassCastException is thrown on the
 * first scroll.
 */
package app.core;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.community.databinding.CommunityQiankunFragmentBinding;
import com.elvatra.qiankun.community.qiankun.QiankunFragment;
import com.elvatra.qiankun.mall.RecommendFragment;
import com.elvatra.qiankun.mall.databinding.MallFragmentRecommendBinding;

public final class ScrollChangeHandler implements View.OnScrollChangeListener {

    public final int kind;

    public final BindingFragment fragment;
    public final ViewBinding binding;

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        switch (this.kind) {
            case 0:
                BindingFragment bindingFragment = this.fragment;
                ViewBinding viewBinding = this.binding;
                QiankunFragment.onScrollChanged((QiankunFragment) bindingFragment, (CommunityQiankunFragmentBinding) viewBinding, view, i, i2, i3, i4);
                return;
            default:
                BindingFragment bindingFragment2 = this.fragment;
                ViewBinding viewBinding2 = this.binding;
                RecommendFragment.onBindListeners$onBannerScrolled((RecommendFragment) bindingFragment2, (MallFragmentRecommendBinding) viewBinding2, view, i, i2, i3, i4);
                return;
        }
    }

    public ScrollChangeHandler(BindingFragment bindingFragment, ViewBinding viewBinding, int n) {
        this.kind = n;
        this.fragment = bindingFragment;
        this.binding = viewBinding;
    }
}
