/*
 * OTA fragment for the no-data binding that adds nothing to OtaBaseFragment.
 */
package com.elvatra.qiankun.ota.fragment;

import com.elvatra.qiankun.ota.databinding.OtaNoDataFragmentBinding;

public final class NoDataFragment extends OtaBaseFragment<OtaNoDataFragmentBinding> {
}
