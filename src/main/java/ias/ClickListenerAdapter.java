package ias;

import android.app.Activity;
import android.view.View;

import com.elvatra.qiankun.model.base.Router;

/**
 * A click listener that either hands the clicked view to a function, or runs the guide-screen action that its code
 * names: 8 parking insurance's order page, 12 and 19 the adapted-model dialog.
 */
public final class ClickListenerAdapter implements View.OnClickListener {

    private final kotlin.jvm.functions.Function1<Object, ?> function;

    private final int code;

    private final Activity activity;

    @SuppressWarnings("unchecked")
    public ClickListenerAdapter(kotlin.jvm.functions.Function1 function) {
        this.function = function;
        this.code = -1;
        this.activity = null;
    }

    public ClickListenerAdapter(int code, Activity activity) {
        this.function = null;
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (function != null) {
            function.invoke(view);
            return;
        }
        switch (code) {
            case 8:
                GuideActions.openRoute(activity, Router.ROUTER_ORDER);
                break;
            case 12:
            case 19:
                GuideActions.showAdaptedModels(activity);
                break;
            default:
                break;
        }
    }
}
