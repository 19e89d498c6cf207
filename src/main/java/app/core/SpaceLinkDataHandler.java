/*
 * Acts as the observer callback that forwards each space-link data value to the banner controller,
 * which redraws the banner from it.
 */
package app.core;

import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Redraws the space-link banner with each new space-link data value.
 */
public final class SpaceLinkDataHandler implements Function1<Object, Unit> {
    public final SpaceLinkBannerController controller;

    public SpaceLinkDataHandler(SpaceLinkBannerController controller) {
        this.controller = controller;
    }

    @Override
    public Unit invoke(Object data) {
        // A null value is skipped, so the banner keeps showing the last data it was given.
        if (data != null) {
            this.controller.updateBanner((SpaceLinkData) data);
        }
        return Unit.INSTANCE;
    }
}
