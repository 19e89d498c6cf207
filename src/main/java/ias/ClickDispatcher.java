package ias;

import android.app.Activity;
import android.view.View;

import com.elvatra.qiankun.model.base.Router;

/**
 * Click listener of the guide screens by code: 11 the Q&amp;A quick entry page, 19 the sentry videos kept in the
 * cloud, 22 the adapted-model dialog.
 */
public final class ClickDispatcher implements View.OnClickListener {

    private final int code;

    private final Activity activity;

    public ClickDispatcher(int code, Activity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 11:
                GuideActions.openQuickEntry(activity);
                break;
            case 19:
                GuideActions.openRoute(activity, Router.ROUTE_VIEW_SENTRY_MODEL);
                break;
            case 22:
                GuideActions.showAdaptedModels(activity);
                break;
            default:
                break;
        }
    }
}
