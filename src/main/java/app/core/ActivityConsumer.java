/*
 * Routes one value from a Consumer callback to a static FragmentActivity method chosen by mode.
 * Mode 0 casts the value to Configuration and passes it with the activity to FragmentActivity.e.
 * Any other mode casts it to Intent and passes it to FragmentActivity.g, so a value of the wrong
 * type fails the cast.
 */
package app.core;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class ActivityConsumer implements Consumer {
    public final int mode;
    public final FragmentActivity activity;

    public ActivityConsumer(FragmentActivity fragmentActivity, int i) {
        this.mode = i;
        this.activity = fragmentActivity;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        FragmentActivity fragmentActivity = this.activity;
        switch (i) {
            case 0:
                FragmentActivity.e(fragmentActivity, (Configuration) obj);
                return;
            default:
                FragmentActivity.g(fragmentActivity, (Intent) obj);
                return;
        }
    }
}
