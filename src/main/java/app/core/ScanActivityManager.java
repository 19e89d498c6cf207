/*
 * Lifecycle-callback base with a process-wide activity stack and counter shared by every subclass;
 * pushActivity puts an activity on the stack, raises the count by one and logs the new count.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

import java.util.Stack;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScanActivityManager implements Application.ActivityLifecycleCallbacks {
    public static final Stack activityStack = new Stack();
    public static volatile int activityCount = 0;

    public static void pushActivity(Activity activity) {
        // A null activity fails this check before the stack or the count changes.
        Intrinsics.checkNotNullParameter(activity, "activity");
        activityStack.push(activity);
        activityCount++;
        Logger2.INSTANCE.log("ScanActivityManager", StringFormatter.concat("securityActivityCount: ", activityCount));
    }
}
