/*
 * Click handler for the no-car view. A click starts one queryModelFunctionUrl request, with
 * success and error callbacks built around the view and context. The view's enabled flag marks
 * that a request is in flight.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.elvatra.qiankun.explore.spacelink.widget.NoCarView;
import com.elvatra.qiankun.model.explore.ExploreApi;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NoCarClickHandler extends Lambda implements Function1 {
    final NoCarView noCarView;
    final Context $context;

    public NoCarClickHandler(NoCarView $noCarView, Context $context) {
        super(1);
        this.noCarView = $noCarView;
        this.$context = $context;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Ignore repeated clicks while a query is already running
        if (this.noCarView.enabled) {
            return;
        }
        // The flag is set before the request is sent, so further clicks hit the guard above until
        // something clears it again.
        this.noCarView.enabled = true;
        ExploreApi.Companion.getApi().queryModelFunctionUrl(new ModelUrlCallback(this.noCarView, this.$context), new ModelUrlErrorCallback(this.noCarView));
    }

    @Override
    public Object invoke(Object obj) {
        // Generic Function1 entry point: casts the argument to View and returns Unit.
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
