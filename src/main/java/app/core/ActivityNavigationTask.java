/*
 * Runs one of two actions on a BaseActivity when executed, chosen by the int given at
 * construction. Action 0 logs and finishes the activity, and any other value opens the login
 * screen through Router.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.elvatra.qiankun.common.activity.BaseActivity;
import com.elvatra.qiankun.model.base.Router;

public final class ActivityNavigationTask implements Runnable {
    public final int action;
    public final BaseActivity activity;

    public ActivityNavigationTask(BaseActivity baseActivity, int i) {
        this.action = i;
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        int i = action;
        Activity activity = this.activity;
        // Both branches first throw a null-parameter exception if no activity was supplied.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "$this_apply");
                Logger2.INSTANCE.log("JsBridge", "finishActivity");
                activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "$this_apply");
                Router.INSTANCE.startLogin(activity);
                return;
        }
    }
}
