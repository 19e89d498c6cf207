/*
 * Kotlin one-argument lambda that finishes the crop activity when given a view; the generic invoke
 * casts its argument to View and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.media.image.CropActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FinishOnClick extends Lambda implements Function1 {
    final CropActivity activity;

    public FinishOnClick(CropActivity activity) {
        // super指定参数个数
        super(1);
        this.activity = activity;
    }

    public final void invoke(View it) {
        // A null view throws before finish is called.
        Intrinsics.checkNotNullParameter(it, "it");
        activity.finish();
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
