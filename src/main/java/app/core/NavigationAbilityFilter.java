/*
 * Shared predicate over SpaceLinkAbilityEnum that is true only for NAVIGATION. Matching ordinals
 * identifies the same constant, so it acts as an identity check. A null argument throws from
 * checkNotNullParameter.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkAbilityEnum;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class NavigationAbilityFilter extends Lambda implements Function1 {
    public static final NavigationAbilityFilter INSTANCE = new NavigationAbilityFilter();

    @Override
    public Object invoke(Object obj) {
        return invoke((SpaceLinkAbilityEnum) obj);
    }

    public Boolean invoke(SpaceLinkAbilityEnum it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.ordinal() == SpaceLinkAbilityEnum.NAVIGATION.ordinal());
    }

    public NavigationAbilityFilter() {
        super(1);
    }
}
