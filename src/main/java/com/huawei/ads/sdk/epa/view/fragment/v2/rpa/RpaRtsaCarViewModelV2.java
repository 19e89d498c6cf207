/*
 * Adds nothing to RpaRtsaCarViewModel, so it behaves exactly like its parent.
 */
package com.huawei.ads.sdk.epa.view.fragment.v2.rpa;

import com.huawei.ads.sdk.epa.view.fragment.rpa.RpaRtsaCarViewModel;

public class RpaRtsaCarViewModelV2 extends RpaRtsaCarViewModel {}
