package ias;

import android.app.Activity;
import android.view.View;

import com.elvatra.qiankun.model.base.Router;

/**
 * Click listener of the guide screens whose feature is worked from the vehicle page (12 sentry, 14 VPD): opens it.
 */
public final class ActivityClickDispatcher implements View.OnClickListener {

    private final Activity activity;

    private final int code;

    public ActivityClickDispatcher(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 12:
            case 14:
                GuideActions.openRoute(activity, Router.ROUTE_VEHICLE);
                break;
            default:
                break;
        }
    }
}
