/*
 * Builds a BannerViewBinding over the banner held since construction; each call to invoke binds
 * the banner again rather than reusing an earlier binding.
 */
package core;

import com.elvatra.qiankun.base.databinding.BannerViewBinding;
import com.elvatra.qiankun.base.widget.Banner;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

/**
 * Lazily binds the banner_view layout already merged into the banner.
 */
public final class BannerBindingProvider extends Lambda implements ValueSupplier3 {
    final Banner banner;

    public BannerBindingProvider(Banner banner) {
        // Arity zero: invoke takes no arguments.
        super(0);
        this.banner = banner;
    }

    @Override
    public final BannerViewBinding invoke() {
        return BannerViewBinding.bind(banner);
    }
}
