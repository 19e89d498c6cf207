/*
 * Supplies a Runnable that moves the banner's ViewPager2 on by one page while the banner is
 * started and not paused. After each step it posts the banner's stored runnable again after
 * banner.interval, which keeps the loop going. The pager uses a very large virtual page range.
 * When the current item reaches Integer.MAX_VALUE, the pager jumps back without animation instead
 * of stepping.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager2.widget.ViewPager2;

import com.elvatra.qiankun.base.databinding.BannerViewBinding;
import com.elvatra.qiankun.base.widget.Banner;

public final class BannerAutoScroll extends Lambda implements ValueSupplier3 {
    final Banner banner;

    public BannerAutoScroll(Banner banner) {
        super(0);
        this.banner = banner;
    }

    @Override
    public final Runnable invoke() {
        return () -> scrollToNext(this.banner);
    }

    public static void scrollToNext(Banner banner) {
        scrollToNext$lambda$0(banner);
    }

    private static final void scrollToNext$lambda$0(Banner banner) {
        Intrinsics.checkNotNullParameter(banner, "this$0");
        // When the banner is stopped or paused nothing is posted, so the loop ends until something
        // posts the runnable again.
        if (banner.isStarted && !banner.isPaused) {
            Logger2 logger = Logger2.INSTANCE;
            String[] messages = {StringHelper.concat("currentItem=", ((BannerViewBinding) banner.binding.getValue()).viewPager.getCurrentItem())};
            logger.info(banner.tag, messages);
            if (((BannerViewBinding) banner.binding.getValue()).viewPager.getCurrentItem() == Integer.MAX_VALUE) {
                // Jump back to the middle of the virtual page range, aligned to the first real page
                ((BannerViewBinding) banner.binding.getValue()).viewPager.setCurrentItem(1073741823 - (1073741823 % ((BannerViewBinding) banner.binding.getValue()).indicator.getBarCount()), false);
            } else if (((BannerViewBinding) banner.binding.getValue()).indicator.getBarCount() > 1) {
                ViewPager2 pager = ((BannerViewBinding) banner.binding.getValue()).viewPager;
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
            // This posts banner.runnable, the banner's own lazy value, rather than the Runnable
            // that invoke created.
            banner.handler.postDelayed((Runnable) banner.runnable.getValue(), banner.interval);
        }
    }
}
