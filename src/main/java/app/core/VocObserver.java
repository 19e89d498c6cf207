/*
 * LiveData observer for the VOC activity. Mode 0 passes the new value as a List, and any other
 * mode passes it as a Boolean.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.elvatra.ads.qiankun.userservice.ui.activities.VocNewActivity;

import java.util.List;

public final class VocObserver implements Observer {
    public final int mode;
    public final VocNewActivity activity;

    public VocObserver(VocNewActivity vocNewActivity, int i) {
        this.mode = i;
        this.activity = vocNewActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The mode must match the LiveData's value type, or the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                VocNewActivity vocNewActivity = this.activity;
                vocNewActivity.onListChanged((List) obj);
                break;
            default:
                VocNewActivity vocNewActivity2 = this.activity;
                vocNewActivity2.onFlagChanged((Boolean) obj);
                break;
        }
    }
}
