/*
 * Keeps an activity, an untyped payload and a type code so that one listener class can serve two
 * screens; the type decides how both the activity and the payload are cast.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import com.elvatra.ads.qiankun.userservice.common.base.BaseBindActivity;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSReportActivity;
import com.elvatra.ads.qiankun.userservice.ui.activities.ShowWebActivity;

/**
 * Forwards a click to the report or web activity, chosen by type.
 */
public final class BindActivityClickListener implements View.OnClickListener {
  public final Object data;
  public final int type;
  public final BaseBindActivity activity;

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      // Type 0 expects an ADSReportActivity and a Bundle payload, which go to the month selector
      // together with the clicked view.
      case 0:
        BaseBindActivity baseBindActivity2 = this.activity;
        ADSReportActivity adsReportActivity = (ADSReportActivity) baseBindActivity2;
        adsReportActivity.onMonthSelectClick((Bundle) this.data, view);
        break;
      // Any other type expects a ShowWebActivity and a String payload for retrying the load; a
      // mismatched pair throws ClassCastException.
      default:
        BaseBindActivity baseBindActivity = this.activity;
        ShowWebActivity showWebActivity = (ShowWebActivity) baseBindActivity;
        showWebActivity.retryLoad((String) this.data, view);
        break;
    }
  }

  public BindActivityClickListener(BaseBindActivity baseBindActivity, Object data, int type) {
    this.type = type;
    this.activity = baseBindActivity;
    this.data = data;
  }
}
