/*
 * One radio-group listener class shared by two screens. Kind 0 forwards checked changes to
 * ADSReportActivity.onRangeChanged, and every other kind forwards them to
 * VocFeedbackDetailsActivity.onUnsatisfiedReasonChecked. The stored activity is cast to the class
 * the kind selects, so the pair given at construction must match, or the first change throws
 * ClassCastException.
 */
package app.core;

import android.widget.RadioGroup;

import com.elvatra.ads.qiankun.userservice.common.base.BaseBindActivity;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSReportActivity;
import com.elvatra.ads.qiankun.userservice.ui.activities.VocFeedbackDetailsActivity;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    /**
     * Held as the shared base type; the concrete activity class is recovered only by the cast in
     * onCheckedChanged.
     */
    public final BaseBindActivity activity;

    public RadioCheckListener(BaseBindActivity baseBindActivity, int i) {
        this.kind = i;
        this.activity = baseBindActivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i2 = this.kind;
        BaseBindActivity baseBindActivity = this.activity;
        switch (i2) {
            case 0:
                ((ADSReportActivity) baseBindActivity).onRangeChanged(radioGroup, i);
                return;
            default:
                ((VocFeedbackDetailsActivity) baseBindActivity).onUnsatisfiedReasonChecked(radioGroup, i);
                return;
        }
    }
}
