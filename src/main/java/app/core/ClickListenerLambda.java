/*
 * Sends a click to one handler on the stored activity, picked by kind: 0 calls onIKnowClick on
 * ADSPayResultActivity, 1 calls onNetworkErrorClick on ParkingActivity, 2 calls onBackClick3 on
 * ShowWebActivity, and any other value finishes VocItemActivity.
 */
package app.core;

import android.view.View;

import com.elvatra.ads.qiankun.userservice.common.base.BaseActivity;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSPayResultActivity;
import com.elvatra.ads.qiankun.userservice.ui.activities.ParkingActivity;
import com.elvatra.ads.qiankun.userservice.ui.activities.ShowWebActivity;
import com.elvatra.ads.qiankun.userservice.ui.activities.VocItemActivity;

public final class ClickListenerLambda implements View.OnClickListener {
    public final int kind;
    /**
     * The activity is stored as the common base type and cast in each branch, so it must be the
     * concrete type its kind expects or the click throws ClassCastException.
     */
    public final BaseActivity activity;

    public ClickListenerLambda(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((ADSPayResultActivity) this.activity).onIKnowClick(view);
                return;
            case 1:
                ((ParkingActivity) this.activity).onNetworkErrorClick(view);
                return;
            case 2:
                ((ShowWebActivity) this.activity).onBackClick3(view);
                return;
            default:
                ((VocItemActivity) this.activity).finish();
                return;
        }
    }
}
