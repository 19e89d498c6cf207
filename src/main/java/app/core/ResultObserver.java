/*
 * LiveData observer shared by four activities: the index given at construction picks which
 * activity method receives each observed value, and the value is cast to that method's type.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.elvatra.ads.qiankun.userservice.common.base.BaseActivity;
import com.elvatra.ads.qiankun.userservice.model.SafetyScoreRespBo;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSPayIPSActivity;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSPayResultActivity;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSSubscribePayActivity;
import com.elvatra.ads.qiankun.userservice.ui.activities.SafeScoreReportActivity;

public final class ResultObserver implements Observer {
    public final BaseActivity target;
    public final int index;

    // index 选择把观察到的值转发给哪个页面
    @Override
    public final void onChanged(java.lang.Object obj) {
        // Indices 0, 1 and 2 pass an Integer pay status to the matching pay page. Any other index,
        // for example 3, falls through to bindSafeScore. A target or value of the wrong type
        // throws ClassCastException.
        switch (this.index) {
            case 2: {
                ((ADSSubscribePayActivity)this.target).updatePayStatus((Integer)obj);
                return;
            }
            case 1: {
                ((ADSPayResultActivity)this.target).updatePayStatus((Integer)obj);
                return;
            }
            case 0: {
                ((ADSPayIPSActivity)this.target).updatePayStatus((Integer)obj);
                return;
            }
        }
        ((SafeScoreReportActivity)this.target).bindSafeScore((SafetyScoreRespBo)obj);
    }

    public ResultObserver(BaseActivity baseActivity, int n) {
        this.index = n;
        this.target = baseActivity;
    }
}
