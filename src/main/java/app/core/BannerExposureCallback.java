package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.Banner;
import com.elvatra.qiankun.common.util.WindowModel;
import com.elvatra.qiankun.community.databinding.CommunityQiankunFragmentBinding;
import com.elvatra.qiankun.model.community.recommend.RecommendBannerVo;
import kotlin.Unit;

/**
 * Two-argument callback for a qiankun-page banner exposure: the first argument is an adapter
 * position, the second an exposure duration that is passed through unchanged into the tracking event.
 */
public final class BannerExposureCallback extends Lambda implements TwoArgFunction {
    final CommunityQiankunFragmentBinding binding;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke(((Number) obj).intValue(), ((Number) obj2).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i, long j) {
        RecyclerView.Adapter<?> adapter = this.binding.banner.getViewPager2().getAdapter();
        Banner.BannerAdapter bannerAdapter = null;
        if (adapter instanceof Banner.BannerAdapter) {
            bannerAdapter = (Banner.BannerAdapter) adapter;
        }
        if (bannerAdapter != null) {
            Logger2.instance.debug("QiankunFragment", "Banner exposure, startPosition: " + bannerAdapter.toRealPosition(i) + ", exposureDuration:" + j);
            // Positions are mapped through getRealPosition before lookup, since the adapter
            // position can differ from the item index; items that are not RecommendBannerVo are
            // skipped silently.
            Object item = bannerAdapter.getItem(bannerAdapter.toRealPosition(i));
            RecommendBannerVo recommendBannerVo = item instanceof RecommendBannerVo ? (RecommendBannerVo) item : null;
            if (recommendBannerVo != null) {
                CoolHeatBoxHelper.trackBannerEvent("page_view", "view_community_qiankun_banner_show", recommendBannerVo, j);
            }
            // Landscape pads show two banners at once, so the next item is exposed too
            if (AppHelper.getWindowModelFor(AppHelper.spareInstance) == WindowModel.PAD_LANDSCAPE) {
                // The neighbour is the real position plus one, with no wrap to zero; what getItem
                // returns past the last item decides whether the final banner reports a partner.
                Object item2 = bannerAdapter.getItem(bannerAdapter.toRealPosition(i) + 1);
                RecommendBannerVo recommendBannerVo2 = item2 instanceof RecommendBannerVo ? (RecommendBannerVo) item2 : null;
                if (recommendBannerVo2 != null) {
                    CoolHeatBoxHelper.trackBannerEvent("page_view", "view_community_qiankun_banner_show", recommendBannerVo2, j);
                }
            }
        }
    }

    public BannerExposureCallback(CommunityQiankunFragmentBinding binding) {
        super(2);
        this.binding = binding;
    }
}
