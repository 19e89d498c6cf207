/*
 * Sets up the base RDA screen. initRootView inflates its layout, and initBaseView takes the widget
 * container from that root. initView reads the hosting activity's intent: when FROM_VPD_ADS is
 * true it shows a DdiButton and gives it a refresh-token listener. It then wires the back button
 * to this fragment and sets the screen title.
 */
package com.huawei.ads.sdk.rpa.rda.rdabase;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.rpacommon.rda.ui.rdabase.RdaBaseCommonFragment;
import com.huawei.ads.uavp.sdksource.utils.DdiRefreshTokenListenerUtils;
import com.huawei.releaseadssdk.R;

public class RdaBaseFragment extends RdaBaseCommonFragment<RdaBaseViewModel> {
    private static final String TAG = RdaBaseFragment.class.getSimpleName();
    private Button mBtBack;

    @Override
    public RdaBaseViewModel initMViewRootView() {
        // ViewModelProvider(this) scopes the view model to this fragment, so get returns the
        // instance already stored for this fragment instead of building a new one each time.
        return new ViewModelProvider(this).get(RdaBaseViewModel.class);
    }

    @Override
    public View initBaseView() {
        return getRoot().findViewById(R.id.widget_container);
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.ads_rpa_fragment_rpa_base, viewGroup, false);
    }

    @Override
    public void initView() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // initView must only run while attached to an activity.
        Intent intent = requireActivity().getIntent();
        if (intent != null) {
            if (intent.hasExtra("FROM_VPD_ADS")) {
                if (intent.getBooleanExtra(("FROM_VPD_ADS"), false)) {
                    DdiButton ddiButton = root.findViewById(R.id.ddi_button);
                    if (ddiButton != null) {
                        ddiButton.setVisibility(View.VISIBLE);
                        ddiButton.setRefreshTokenListener(DdiRefreshTokenListenerUtils.getRefreshTokenListener(),
                                requireActivity());
                    }
                }
                // Runs whenever the extra is present, whether it is true or false. When the extra
                // is absent, jumpFromVpdAds is left as it was.
                VpdUtils.jumpFromVpdAds.set(false);
            }
        }

        mBtBack = getRoot().findViewById(R.id.back);
        if (mBtBack != null) {
            // Passing this means the click is delivered to the fragment's own onClick handler.
            mBtBack.setOnClickListener(this);
        }
        // set title.
        TextView textViewTitle = root.findViewById(R.id.rpa_title);
        // The title view is not null-checked, so the inflated layout must contain rpa_title or
        // this line throws a NullPointerException.
        textViewTitle.setText(R.string.rda_title);
    }
}
