/*
 * Forwards a click to one of three handlers on a held activity, picked by an id fixed at
 * construction, so one listener class serves several buttons. Ids 0 and 1 cast the activity to
 * AbsContactActivity and any other id casts it to TimerBaseActivity. The id must therefore match
 * the activity's real type, or the cast throws ClassCastException.
 */
package app.core;

import android.view.View;

import com.huawei.businessui.baseui.activity.AbsContactActivity;
import com.huawei.businessui.baseui.activity.BaseActivity;
import com.huawei.businessui.baseui.activity.TimerBaseActivity;

public final class ActivityClickListener2 implements View.OnClickListener {
    public final int id;
    public final BaseActivity activity;

    public ActivityClickListener2(BaseActivity baseActivity, int i) {
        this.id = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        BaseActivity baseActivity = this.activity;
        // 0 forwards back, 1 forwards select, and every other id falls through to the send
        // handler.
        switch (i) {
            case 0:
                ((AbsContactActivity) baseActivity).onBackClick(view);
                return;
            case 1:
                ((AbsContactActivity) baseActivity).onSelectClick(view);
                return;
            default:
                ((TimerBaseActivity) baseActivity).onSendClick(view);
                return;
        }
    }
}
