/*
 * Click handler, as a Kotlin one-argument function, that finishes the owning edit-text activity on
 * any view click.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.community.user.EditTextActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FinishOnClick3 extends Lambda implements Function1 {
    final EditTextActivity owner;

    public FinishOnClick3(EditTextActivity editTextActivity) {
        super(1);
        this.owner = editTextActivity;
    }

    /**
     * Bridge for the untyped Function1 call: casts the argument to View and returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        // A null view throws here, before finish is reached.
        Intrinsics.checkNotNullParameter(it, "it");
        this.owner.finish();
    }
}
