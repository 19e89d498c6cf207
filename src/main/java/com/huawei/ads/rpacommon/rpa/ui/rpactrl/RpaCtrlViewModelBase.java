/*
 * Adds no members, so it behaves exactly as RpaCtrlCommonViewModel.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpactrl;

public class RpaCtrlViewModelBase extends RpaCtrlCommonViewModel {

}
