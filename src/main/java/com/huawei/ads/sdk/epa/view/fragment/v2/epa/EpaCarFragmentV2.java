/*
 * Supplies an RpaRtsaCarViewModelV2 scoped to this fragment through ViewModelProvider, so the same
 * instance is returned across configuration changes.
 */
package com.huawei.ads.sdk.epa.view.fragment.v2.epa;

import androidx.lifecycle.ViewModelProvider;

import com.huawei.ads.sdk.epa.view.fragment.EpaCarFragment;
import com.huawei.ads.sdk.epa.view.fragment.v2.rpa.RpaRtsaCarViewModelV2;

public class EpaCarFragmentV2 extends EpaCarFragment {

    @Override
    public RpaRtsaCarViewModelV2 initMViewModel() {
        return new ViewModelProvider(this).get(RpaRtsaCarViewModelV2.class);
    }
}
