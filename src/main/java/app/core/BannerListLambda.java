/*
 * Kotlin one-argument lambda that runs with a new banner list for a BenefitActivity, logs the
 * change and refills the banner carousel from that list.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.community.activity.ActivityBannerAdapter;
import com.elvatra.qiankun.community.activity.BenefitActivity;
import com.elvatra.qiankun.community.databinding.CommunityActivityDetailsActivityBinding;
import com.elvatra.qiankun.model.community.activity.ActivityBannerVo;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerListLambda extends Lambda implements Function1 {
    final BenefitActivity this$0;

    public BannerListLambda(BenefitActivity benefitActivity) {
        super(1);
        this.this$0 = benefitActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // Bridge for the generic Function1 call: it casts the argument and returns Unit.
        invoke((List<ActivityBannerVo>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<ActivityBannerVo> list) {
        Logger2.INSTANCE.log("BenefitActivity", "bannerList change");
        CommunityActivityDetailsActivityBinding viewBinding = this.this$0.getViewBinding();
        // If the view binding or the list is null, nothing else happens, but the log line has
        // still been written.
        if (viewBinding != null) {
            BenefitActivity benefitActivity = this.this$0;
            if (list != null) {
                // The banner is stopped before its items are replaced and the adapter reassigned.
                // It is then started again, so playback resumes over the new items.
                viewBinding.banner.stop(benefitActivity);
                benefitActivity.getTypeFilter().replaceItems(list, false);
                viewBinding.banner.setAdapter(benefitActivity.getTypeFilter());
                viewBinding.banner.start(benefitActivity);
            }
        }
    }
}
