/*
 * Shows the top panel section that TopPanelViewModel selects. setInitParam must run before
 * onViewCreated, which reads the view model and uses the activity as lifecycle owner.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.view.View;

import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBinding;

public class TopPanelViewController {
    private ActivityUavpBinding mBinding = null;
    private SourceSdkBaseUAvpActivity parent;
    private TopPanelViewModel mTopPanelViewModel;

    public void onViewCreated() {
        // The activity's lifecycle scopes the observation, so updates stop once it is destroyed.
        mTopPanelViewModel.getShowWhichState().observe(parent, this::applyShowWhichState);
    }

    public void applyShowWhichState(TopPanelViewModel.TopPanelShowState showState) {
        // States that arrive before a binding is set are ignored.
        if (mBinding != null) {
            // The first argument is the task tag visibility and the second the select-destination
            // visibility. NOTHING hides both.
            mBinding.topPanel.setShowWhichState(showState == TopPanelViewModel.TopPanelShowState.COMPONENT_TASK ? View.VISIBLE : View.GONE,
                    showState == TopPanelViewModel.TopPanelShowState.SELECT_DESTINATION ? View.VISIBLE : View.GONE);
        }
    }

    public void setInitParam(SourceSdkBaseUAvpActivity parent, ActivityUavpBinding binding,
                             TopPanelViewModel vm) {
        mBinding = binding;
        this.parent = parent;
        mTopPanelViewModel = vm;
    }
}
