/*
 * Uses an EpaCtrlExtendViewModelV2 scoped to this fragment, so the tip fragment's button actions
 * go through RpaRtsaOperateCmd.
 */
package com.huawei.ads.sdk.epa.view.fragment.v2.epa;

import androidx.lifecycle.ViewModelProvider;

import com.huawei.ads.sdk.epa.view.fragment.epa.EPATipFragment;

public class EPATipFragmentV2 extends EPATipFragment {

    @Override
    public void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(EpaCtrlExtendViewModelV2.class);
    }
}
