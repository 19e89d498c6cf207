/*
 * A one-argument Kotlin lambda for a click callback that receives the clicked View. It finishes
 * the captured SelectActivity whatever view is passed.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.community.topic.SelectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The toolbar's back arrow of the topic picker: closes the picker.
 */
public final class ToolbarNavigationClick extends Lambda implements Function1 {
    final SelectActivity activity;

    public ToolbarNavigationClick(SelectActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(View it) {
        // A null view throws here, before the activity is touched.
        Intrinsics.checkNotNullParameter(it, "it");
        activity.finish();
    }

    /**
     * Bridge for callers that see only Function1: casts the argument to View and returns Unit, as
     * a Kotlin function with no result must.
     */
    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
