/*
 * Keeps a static stack of activities and a counter; pushActivity puts an activity on top,
 * increments the count and logs the new value.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;

import java.util.Stack;

public abstract class VehicleActivityManager implements Application.ActivityLifecycleCallbacks {
    public static volatile int activityCount = 0;
    public static final Stack activityStack = new Stack();

    public static void pushActivity(Activity activity) {
        // A null activity throws here, before the stack or the count change.
        Intrinsics.checkNotNullParameter(activity, "activity");
        VehicleActivityManager.activityStack.push(activity);
        ++VehicleActivityManager.activityCount;
        Logger2.INSTANCE.infoArgs("VehicleActivityManager",
                StringFormatter.concatInt("securityActivityCount: ", activityCount));
    }
}
