/*
 * Click handler that closes the ChargeManagementActivity it was built with; the clicked view is
 * only checked for null.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.vehiclectrl.charge.ChargeManagementActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FinishOnClickLambda extends Lambda implements Function1 {
    final ChargeManagementActivity activity;

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        this.activity.finish();
    }

    @Override
    public Object invoke(Object obj) {
        // Generic entry for Kotlin callers; a non-View argument throws ClassCastException.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public FinishOnClickLambda(ChargeManagementActivity chargeManagementActivity) {
        // Arity 1 marks this Lambda as a one-argument function.
        super(1);
        this.activity = chargeManagementActivity;
    }
}
