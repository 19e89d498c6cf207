package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The toolbar's back arrow of a screen (vehicle status, location picker): closes that screen.
 */
public final class NavigationClickAction extends Lambda implements Function1 {
    final Activity activity;

    public NavigationClickAction(Activity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        activity.finish();
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
