/*
 * A no-argument supplier whose shared INSTANCE returns the SpaceLinkViewModel held by the
 * SpaceLinkApi API object. It looks the view model up again on each invoke call rather than
 * caching it here.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkApi;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkViewModel;

public final class SpaceLinkViewModelProvider extends Lambda implements ValueSupplier3 {
    public static final SpaceLinkViewModelProvider INSTANCE = new SpaceLinkViewModelProvider();

    @Override
    public SpaceLinkViewModel invoke() {
        return SpaceLinkApi.INSTANCE.getApi().getViewModel();
    }

    public SpaceLinkViewModelProvider() {
        super(0);
    }
}
