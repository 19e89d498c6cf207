package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import android.view.View;
import kotlin.Unit;

public final class DialogCancelClickListener extends Lambda implements Function1 {
    final FullscreenDialog dialog;

    public DialogCancelClickListener(FullscreenDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    /**
     * A click cancels the dialog; the clicked view is passed to Intrinsics.checkNotNullParameter and not otherwise used.
     */
    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        this.dialog.cancel();
    }

    @Override
    public Object invoke(Object buttonClicked) {
        // The generic entry point casts its argument to View, so any other type throws
        // ClassCastException.
        invoke((View) buttonClicked);
        return Unit.INSTANCE;
    }
}
