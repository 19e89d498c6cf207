/*
 * Shared singleton supplier that returns the SpaceLink view model by asking SpaceLinkApi on every
 * invoke; it keeps no cached value of its own.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkApi;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkViewModel;

public final class SpaceLinkViewModelSupplier extends Lambda implements ValueSupplier3 {
    public static final SpaceLinkViewModelSupplier INSTANCE = new SpaceLinkViewModelSupplier();

    public SpaceLinkViewModelSupplier() {
        super(0);
    }

    @Override
    public final SpaceLinkViewModel invoke() {
        // Nothing is stored here, so whether repeated calls return the same view model depends on
        // what getApi returns.
        return SpaceLinkApi.INSTANCE.getApi().getViewModel();
    }
}
