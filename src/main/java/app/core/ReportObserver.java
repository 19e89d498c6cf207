/*
 * Forwards LiveData changes to an ADSReportActivity, and the type fixed at construction chooses
 * both the cast and the target. Type 0 takes a CarBo and requests a report, 1 takes a ReportRespBo
 * and updates report data, and any other type takes a String error.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.elvatra.ads.qiankun.userservice.model.ReportRespBo;
import com.elvatra.ads.qiankun.userservice.model.bo.CarBo;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSReportActivity;

public final class ReportObserver implements Observer {
    public final int type;
    public final ADSReportActivity activity;

    public ReportObserver(ADSReportActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        switch (type) {
            case 0:
                activity.requestReport((CarBo) data);
                return;
            case 1:
                activity.updateReportData((ReportRespBo) data);
                return;
            default:
                activity.onReportError((String) data);
                return;
        }
    }
}
