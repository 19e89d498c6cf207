/*
 * Keeps a process-wide static stack of activities added through pushActivity, together with a
 * running count. closeAllExceptTop finishes every activity below the top one and leaves a single
 * entry. Both methods are static, so every caller shares one stack and one count.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import java.util.Stack;

public abstract class SecurityActivityStack implements Application.ActivityLifecycleCallbacks {
    /**
     * Incremented once per push and decremented once per activity removed by closeAllExceptTop.
     */
    public static volatile int securityActivityCount;
    public static final Stack activityStack = new Stack<>();

    public static void pushActivity(FragmentActivity fragmentActivity) {
        Stack stack = activityStack;
        stack.push(fragmentActivity);
        securityActivityCount++;
        Logger2.INSTANCE.infoArgs("SecurityActivityManager", StringFormatter.concatInt("securityActivityCount: ", securityActivityCount));
    }

    public static void closeAllExceptTop() {
        try {
            Stack stack = activityStack;
            if (stack.isEmpty()) {
                Logger2.INSTANCE.infoArgs("SecurityActivityManager", "Activity stack is empty, nothing to close");
                return;
            }

            Activity activity = (Activity) stack.peek();
            // Removing at size()-2 always takes the entry just below the top, so the top stays
            // put. For example, [A, B, C] loses B, then A, leaving [C].
            while (stack.size() > 1) {
                Activity activity2 = (Activity) stack.remove(stack.size() - 2);
                if (activity2 != null) {
                    activity2.finish();
                }

                securityActivityCount--;

            }

            Logger2.INSTANCE.infoArgs("SecurityActivityManager", "All activities except top have been closed, securityActivityCount: " + securityActivityCount);

        } catch (Exception e) {
            // Any exception is logged here rather than propagated, for example a
            // ClassCastException from a non-Activity entry.
            Logger2.printError("SecurityActivityManager", "closeAllActivitiesExceptTop()", e, false);

        }
    }
}
