/*
 * Immutable description of one clickable action: label and icon resource ids, a click handler, and
 * an optional payload that may be null.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ActionItem {
    public final int iconRes;
    public final int labelRes;
    public final Object payload;
    public final Function1 onClick;

    /**
     * Arguments come label first and icon second, unlike the field order; a null onClick throws
     * before any field is set.
     */
    public ActionItem(int labelRes, int iconRes, Function1 onClick, Object payload) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.payload = payload;
    }
}
