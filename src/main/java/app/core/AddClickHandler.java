/*
 * Bridges the gear widget's plus tap into a Kotlin one-argument function; the typed invoke passes
 * the operation with a step of 1 to GearStepHandler.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.explore.widget.ExploreGearOperation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The gear's plus button: one step up.
 */
public final class AddClickHandler extends Lambda implements Function1 {
    final ExploreGearOperation operation;

    public AddClickHandler(ExploreGearOperation operation) {
        super(1);
        this.operation = operation;
    }

    public final void invoke(View view) {
        GearStepHandler.step(this.operation, 1);
    }

    /**
     * Generic Function1 entry: the argument is cast to View, so any other type throws
     * ClassCastException, and Unit is returned.
     */
    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }
}
