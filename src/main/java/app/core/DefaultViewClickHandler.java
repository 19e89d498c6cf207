/*
 * Click handler for a DefaultView that starts one model-function URL query, with success handled
 * by VehicleHelpNavigator and failure by ModelUrlFailureHandler.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.elvatra.qiankun.explore.spacelink.widget.DefaultView;
import com.elvatra.qiankun.model.explore.ExploreApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DefaultViewClickHandler extends Lambda implements Function1 {
    
    final DefaultView defaultView;
    final Context hostContext;
    
    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it,"it");
        // The view's enabled field works as a busy flag. It is set before the query, so later
        // clicks return here until other code clears it.
        if (defaultView.enabled) return;
        defaultView.enabled=true;
        ExploreApi.Companion.getApi().queryModelFunctionUrl(new VehicleHelpNavigator(defaultView,hostContext),new ModelUrlFailureHandler(defaultView));
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public DefaultViewClickHandler(DefaultView dv,Context hContext) {
        super(1);
        defaultView=dv;
        hostContext=hContext;
    }
}
