/*
 * Click handler for an OperateView that starts a model-function URL query through ExploreApi, with
 * the success and error callbacks both bound to the same view.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.explore.spacelink.widget.OperateView;
import com.elvatra.qiankun.model.explore.ExploreApi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OperateViewClickHandler extends Lambda implements Function1 {
    final OperateView operateView;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public OperateViewClickHandler(OperateView operateView2) {
        super(1);
        this.operateView = operateView2;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        OperateView operateView2 = this.operateView;
        // isRunning is set before the request goes out, so taps are ignored while it is true. This
        // handler never clears the flag, so a new query starts only after isRunning becomes false
        // again.
        if (!operateView2.isRunning) {
            operateView2.isRunning = true;
            ExploreApi.Companion.getApi().queryModelFunctionUrl(new OperateViewUrlCallback(this.operateView), new OperateViewUrlErrorCallback(this.operateView));
        }
    }
}
