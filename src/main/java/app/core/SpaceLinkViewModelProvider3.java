/*
 * Stateless zero-argument function, shared as INSTANCE, that fetches the space-link view model
 * from the SpaceLinkApi entry point. It does this on every call and holds no cached copy.
 */
package app.core;

import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkApi;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SpaceLinkViewModelProvider3 extends Lambda<SpaceLinkViewModel> implements Function0<SpaceLinkViewModel> {
    public static final SpaceLinkViewModelProvider3 INSTANCE = new SpaceLinkViewModelProvider3();

    public SpaceLinkViewModelProvider3() {
        super(0);
    }

    @Override
    public final SpaceLinkViewModel invoke() {
        return SpaceLinkApi.INSTANCE.getApi().getViewModel();
    }
}
