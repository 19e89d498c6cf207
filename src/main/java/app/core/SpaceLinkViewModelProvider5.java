/*
 * Singleton no-argument function that returns the SpaceLinkViewModel held by SpaceLinkApi's api,
 * fetching it again on each call.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkApi;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkViewModel;

public final class SpaceLinkViewModelProvider5 extends Lambda implements ValueSupplier3 {
    public static final SpaceLinkViewModelProvider5 INSTANCE = new SpaceLinkViewModelProvider5();

    @Override
    public final SpaceLinkViewModel invoke() {
        return SpaceLinkApi.INSTANCE.getApi().getViewModel();
    }

    public SpaceLinkViewModelProvider5() {
        super(0);
    }
}
