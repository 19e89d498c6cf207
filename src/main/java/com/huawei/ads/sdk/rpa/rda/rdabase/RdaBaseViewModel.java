/*
 * Gives the base RDA screen its view model, whose one behaviour is reporting R.id.back as the back
 * control's view id.
 */
package com.huawei.ads.sdk.rpa.rda.rdabase;

import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.rpacommon.rda.ui.rdabase.RdaBaseCommonViewModel;
import com.huawei.releaseadssdk.R;

public class RdaBaseViewModel extends RdaBaseCommonViewModel {
    private static final String TAG = RdaBaseViewModel.class.getSimpleName();

    @Override
    public void backOperation() {

    }

    @Override
    public void attachObserves(LifecycleOwner lifecycleOwner) {

    }

    @Override
    public int getBackId() {
        return R.id.back;
    }
}
