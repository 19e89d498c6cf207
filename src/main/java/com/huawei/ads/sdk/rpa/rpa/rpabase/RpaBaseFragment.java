/*
 * Base RPA fragment that inflates its layout and gives widget_container as the base view. After
 * the parent's initView, it shows ddi_button with the shared refresh-token listener when the
 * hosting activity was launched with FROM_VPD_ADS set to true. Whenever that extra is present,
 * even when set to false, the VpdUtils.jumpFromVpdAds flag is reset.
 */
package com.huawei.ads.sdk.rpa.rpa.rpabase;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.rpacommon.rpa.ui.rpabase.RpaBaseCommonFragment;
import com.huawei.ads.rpacommon.rpa.ui.rpabase.RpaBaseCommonViewModel;
import com.huawei.ads.uavp.sdksource.utils.DdiRefreshTokenListenerUtils;
import com.huawei.releaseadssdk.R;

public class RpaBaseFragment extends RpaBaseCommonFragment<RpaBaseCommonViewModel> {
    private static final String TAG = "RpaBaseFragment";

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        // Passes attachToRoot as false, as fragment views must be, so the returned view is not yet
        // added to the container.
        return inflater.inflate(R.layout.ads_rpa_fragment_rpa_base, container, false);
    }

    @Override
    public View getBaseView() {
        return root.findViewById(R.id.widget_container);
    }

    @Override
    public void initView() {
        super.initView();
        Intent intent = requireActivity().getIntent();
        if (intent != null && intent.hasExtra("FROM_VPD_ADS")) {
            if (intent.getBooleanExtra("FROM_VPD_ADS", false)) {
                DdiButton ddiButton = root.findViewById(R.id.ddi_button);
                // Null if the inflated layout has no ddi_button, and then the button setup is
                // skipped.
                if (ddiButton != null) {
                    ddiButton.setVisibility(View.VISIBLE);
                    ddiButton.setRefreshTokenListener(
                            DdiRefreshTokenListenerUtils.getRefreshTokenListener(), requireActivity());
                }
            }
            VpdUtils.jumpFromVpdAds.set(false);
        }
    }
}
