/*
 * A no-argument Kotlin function; when invoked, it takes the context of the captured DefaultView
 * and the fragment of the SpaceLinkBannerController. It hands both to
 * CommonUtils.requireBluetooth, along with a BannerAction built from the controller and a
 * DefaultViewAction built from the view, the controller and doNext. invoke only runs navigate and
 * returns Unit.
 */
package app.core;

import android.content.Context;

import com.elvatra.qiankun.explore.ExploreFragment;
import com.elvatra.qiankun.explore.spacelink.widget.DefaultView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ExploreNavigator extends Lambda implements ValueSupplier3 {
    final /* synthetic */ DefaultView $defaultView;
    final /* synthetic */ ValueSupplier3 $doNext;
    final /* synthetic */ SpaceLinkBannerController this$0;

    public ExploreNavigator(DefaultView defaultView, SpaceLinkBannerController spaceLinkBannerController, ValueSupplier3 doNext) {
        super(0);
        this.$defaultView = defaultView;
        this.this$0 = spaceLinkBannerController;
        this.$doNext = doNext;
    }

    @Override
    public Object invoke() {
        navigate();
        return Unit.INSTANCE;
    }

    public final void navigate() {
        Context context = this.$defaultView.getContext();
        // Throws NullPointerException if the view returns no context, so requireBluetooth is not
        // reached.
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ExploreFragment fragment = this.this$0.fragment;
        // BannerAction and DefaultViewAction are passed for requireBluetooth to run on its own
        // outcomes.
        CommonUtils.requireBluetooth(context, fragment, new BannerAction(this.this$0), new DefaultViewAction(this.$defaultView, this.this$0, this.$doNext));
    }
}
