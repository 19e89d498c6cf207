/*
 * Click callback that calls the fragment's queryPrivacy. The generic invoke casts its argument to
 * a View, runs the typed invoke and returns Kotlin's Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.mine.function.AboutFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AboutPrivacyClickAction extends Lambda implements Function1 {
    final AboutFragment fragment;

    public AboutPrivacyClickAction(AboutFragment aboutFragment) {
        super(1);
        this.fragment = aboutFragment;
    }

    public final void invoke(View view) {
        // A null view throws here before the fragment is called, even though the view is not used
        // after this check.
        Intrinsics.checkNotNullParameter(view, "it");
        this.fragment.queryPrivacy();
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
