/*
 * Handles the two actions a search result row offers and routes them into the owning search
 * fragment and its host view model. An item tap records the back flag, closes the page and posts a
 * delayed action. The parking button first builds a warning from map, vehicle and floor state,
 * then shows a toast or a confirm dialog, or closes the page and posts the go-to task. Every value
 * is read through the fragment's fields, so its view models and binding must be set before any
 * click arrives.
 */
package com.huawei.ads.uavp.sdksource.view;

import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.WarnTipUtils;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpHistoryInfo;
import com.huawei.ads.uavp.sdksource.tag.WarnUiType;
import com.huawei.ads.uavp.sdksource.view.adpter.SearchAdapter;
import com.huawei.ads.uavp.servicecommon.core.tag.SvsStartPointType;

/**
 * 搜索页面 item事件回调处理
 */
class UAvpSearchClickCallback implements SearchAdapter.SearchClickCallback {
    /**
     * fragment
     */
    public final UAvpSearchFragment fragment;

    public UAvpSearchClickCallback(UAvpSearchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * item 点击事件
     *
     * @param info 搜索列表实体
     */
    @Override
    public void itemClick(UAvpHistoryInfo info) {
        fragment.putSharedPreferences();
        fragment.onItemBackPress();
        // The page is closed first, and the follow-up is queued on the root view's handler with a
        // 100 ms delay, so it runs after the close call has returned.
        fragment.mBinding.getRoot().getHandler().postDelayed(new DualArgActionRunnable(1, this, info), 100);
    }

    static void dispatchItemClick(UAvpSearchClickCallback callback, UAvpHistoryInfo info) {
        UAvpSearchFragment fragment = callback.fragment;
        fragment.mHostViewModel.selectMapPoint(1, info.getFloor(), info.getType(), info.getPosId(),
            info.getPoint(), info.getDesc());
        // A path is computed from the chosen point only when SVS search conditions hold. The
        // location label uses the name, or the description when the name is empty.
        if (fragment.isMeetSvsSearchConditions()) {
            fragment.mHostViewModel.onItemSelectCalcSvsPath(SvsStartPointType.LOC_SEARCH,
                info.getPoint(), true, false);
            fragment.mHostViewModel.getViewAction().setMyLocation(ValidationUtils.isNotEmpty(info.getName())
                ? info.getName() : info.getDesc());
        }
    }

    /**
     * 停车按钮点击事件
     *
     * @param info 搜索列表实体
     */
    @Override
    public void setButtonClick(UAvpHistoryInfo info) {
        fragment.putSharedPreferences();
        MapInfo mapInfo = fragment.mHostViewModel.getMapInfo().getValue();
        // Without map info no warning can be built, so the click is dropped after logging.
        if (mapInfo == null) {
            LogUtil2.error("UAvpSearchFragment", "onParkingClick => mapInfo = NULL");
            return;
        }
        int floor = info.getFloor();
        // Warnings are checked only outside SVS search mode. In SVS mode the click goes straight
        // to closing the page and posting the go-to task.
        if (!fragment.isMeetSvsSearchConditions()) {
            boolean isSvsFunVisible = fragment.mHostViewModel.getViewAction()
                .isOpenSvsAdvancedFunc();
            WarnTipUtils.WarnUiDto warnUiDto = WarnTipUtils.getWarnUiDto(mapInfo,
                fragment.mHostViewModel.getMainMapState().getValue(), floor,
                fragment.mHostViewModel.getVehicleState().getValue(),
                isSvsFunVisible, false,
                info.isMechanicalSpot(), fragment.mHostViewModel.getNonVpdRealState().getValue());
            if (warnUiDto.isTerminalConnectWarn) {
                UAvpModule.reQueryTerminalConnection();
            }
            // A tip toast or a dialog ends the click here. Any other warn type falls through to
            // the same close-and-navigate path used in SVS mode.
            if (warnUiDto.warnType == WarnUiType.WARN_TIPS) {
                ToastUtil.showUiToast(warnUiDto.content);
                return;
            } else if (warnUiDto.warnType == WarnUiType.WARN_DIALOG) {
                fragment.handleWarnUiDialog(info, floor, warnUiDto);
                return;
            }
        }
        fragment.onItemBackPress();
        fragment.postTaskOnGoToButtonClick(info, floor);
    }
}
