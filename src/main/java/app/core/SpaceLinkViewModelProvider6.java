/*
 * Stateless supplier, shared through INSTANCE. On each call it asks the SpaceLink API for its view
 * model; nothing is cached here, so every call goes back to the API.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkApi;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkViewModel;

public final class SpaceLinkViewModelProvider6 extends Lambda implements ValueSupplier3 {
    public static final SpaceLinkViewModelProvider6 INSTANCE = new SpaceLinkViewModelProvider6();

    @Override
    public final SpaceLinkViewModel invoke() {
        return SpaceLinkApi.INSTANCE.getApi().getViewModel();
    }

    public SpaceLinkViewModelProvider6() {
        super(0);
    }
}
