/*
 * Concrete view model that takes every widget-state and observer behaviour from its base
 * unchanged.
 */
package com.huawei.ads.rpacommon.rda.ui.rdactrl;

public class RdaCtrlCommonViewModel extends RdaCtrlViewModelBase {
    private static final String TAG = "RdaCtrlCommonViewModel";
}
