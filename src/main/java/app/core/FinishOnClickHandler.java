/*
 * A one-argument Kotlin lambda that finishes the given QiankunActivity when it is invoked with a
 * view, so it can serve as a click handler.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.community.qiankun.QiankunActivity;
import kotlin.jvm.functions.Function1;

public final class FinishOnClickHandler extends Lambda implements Function1 {
    final QiankunActivity activity;

    public final void invoke(View it) {
        // A null view throws here, before the activity is finished.
        Intrinsics.checkNotNullParameter(it, "it");
        this.activity.finish();
    }

    @Override
    public Object invoke(Object o) {
        // The generic Function1 entry point casts to View and returns Unit, as the Kotlin function
        // interface requires.
        invoke((View) o);
        return kotlin.Unit.INSTANCE;
    }

    public FinishOnClickHandler(QiankunActivity qiankunActivity) {
        super(1);
        this.activity = qiankunActivity;
    }
}
