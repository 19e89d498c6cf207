/*
 * Stateless singleton function mapping a PermissionBean to its display name as a CharSequence; a
 * null display name fails the not-null check, and the Object overload casts its argument to
 * PermissionBean.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.vehmgmt.entity.bean.PermissionBean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PermissionDisplayNames extends Lambda implements Function1 {
    public static final PermissionDisplayNames INSTANCE = new PermissionDisplayNames();

    public PermissionDisplayNames() {
        super(1);
    }

    public final CharSequence invoke(PermissionBean it) {
        String displayName = it.getDisplayName();
        Intrinsics.checkNotNullExpressionValue(displayName, "it.displayName");
        return displayName;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((PermissionBean) obj);
    }
}
