/*
 * Kotlin click lambda that checks that the clicked view is non-null, ignores it otherwise, and
 * calls release on the CitySelectHelper it was built with. The Object overload adapts it to
 * Function1 and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ViewClickAction extends Lambda implements Function1 {
    final CitySelectHelper helper;

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        this.helper.release();
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public ViewClickAction(CitySelectHelper citySelectHelper) {
        super(1);
        this.helper = citySelectHelper;
    }
}
