/*
 * One-shot global layout listener for a banner: on the first layout pass it unregisters itself and
 * tells the pager's adapter to rebind its pages.
 */
package app.core;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.databinding.BannerViewBinding;
import com.elvatra.qiankun.base.widget.Banner;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Banner banner;

    public final BannerViewBinding binding;

    public BannerLayoutListener(Banner banner, BannerViewBinding bannerViewBinding) {
        this.banner = banner;
        this.binding = bannerViewBinding;
    }

    @Override
    public final void onGlobalLayout() {
        Logger.INSTANCE.debug(this.banner.tag, "onGlobalLayout");
        BannerViewBinding binding = this.binding;
        // Removing itself first matters. notifyDataSetChanged leads to another layout pass, which
        // would otherwise call back here again and again.
        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        RecyclerView.Adapter adapter = binding.viewPager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
