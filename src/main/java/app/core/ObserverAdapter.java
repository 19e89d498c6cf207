/*
 * A single LiveData Observer that passes each change to one of several handlers, picked by the
 * integer type fixed at construction. The target object is the receiver of the handler, and each
 * case casts both target and value to the types that handler expects. The type and target must
 * match, and the observed data must carry the matching value type; otherwise the cast throws
 * ClassCastException on the first change. Most cases call a static handler with the target as the
 * first argument. Two cases copy the value into another LiveData, and any type outside 0 to 22
 * runs an inline loading-indicator update.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.huawei.ads.embed.ElementRoute;
import com.huawei.ads.embed.EntranceInitData;
import com.huawei.ads.embed.HumanRouteMatchResult;
import com.huawei.ads.embed.SelectElement;
import com.huawei.ads.embed.UserActionViewModel;
import com.huawei.ads.rpacommon.bluetooth.BluetoothStatus;
import com.huawei.ads.rpacommon.rda.RdaObserverManager;
import com.huawei.ads.rpacommon.rda.RdaState;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.ui.common.RpaFunctionListCommonActivity;
import com.huawei.ads.rpacommon.utils.BackTickUtil;
import com.huawei.ads.rtsa.data.RtcRoomInfo;
import com.huawei.ads.sdk.epa.view.activity.AppMainActivityViewModel;
import com.huawei.ads.sdk.epa.view.fragment.BaseRpaRemoteVideoFragment;
import com.huawei.ads.sdk.epa.view.fragment.epa.EPATipFragment;
import com.huawei.ads.sdk.rpa.rda.rdactrl.RdaCtrlFragment;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.component.DynamicCardContainer;
import com.huawei.ads.uavp.sdksource.component.SearchAndCollectionComponent;
import com.huawei.ads.uavp.sdksource.view.arnavi.ArNaviFragment;
import com.huawei.ads.uavp.sdksource.widget.HomePageChargingStationCard;
import com.huawei.ads.uavp.sdksource.widget.entrance.ConditionErrorLayout;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ias.business.base.mvp.IASEvent;
import com.huawei.ias.business.forgetPwd.presenter.ForgetPwdValidateRealInfoPresenter;
import com.huawei.ias.business.forgetPwd.presenter.SetNewPwdPresenter;
import com.huawei.ias.business.login.presenter.ValidateDevicePresenter;
import com.huawei.ias.business.mine.presenter.ResetPwdPresenter;
import com.elvatra.ads.qiankun.userservice.ui.fragments.VocListFragment;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.digitalkey.activity.DKPairCodeFragment;
import com.elvatra.qiankun.explore.spacelink.widget.ConnectingView;
import com.elvatra.qiankun.model.explore.spacelink.ConnectStatus;
import com.elvatra.qiankun.vehiclectrl.coolheatbox.CoolHeatBoxActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ObserverAdapter implements Observer {
    /**
     * Selects the case in onChanged; it is fixed for the observer's lifetime.
     */
    public final int type;
    /**
     * The receiver passed to the selected handler; its runtime class must match what that case
     * casts it to.
     */
    public final Object target;

    public ObserverAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Copied to locals once so every case reads the same pair.
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                UserActionViewModel.onRouteChangedForBattery((UserActionViewModel) target, (ElementRoute) value);
                return;
            case 1:
                ((MutableLiveData) target).setValue((SelectElement) value);
                return;
            case 2:
                RdaObserverManager.handleRdaStateChange((RdaObserverManager) target, (RdaState) value);
                return;
            case 3:
                CoreObserverManager.handleRpaStateChange((CoreObserverManager) target, (RpaState) value);
                return;
            case 4:
                ((RpaFunctionListCommonActivity) target).updateBluetoothStatusUI((BluetoothStatus) value);
                return;
            case 5:
                BackTickUtil.onPageStateChanged((BackTickUtil) target, (RpaPageState) value);
                return;
            case 6:
                AppMainActivityViewModel.onRtcRoomInfo((AppMainActivityViewModel) target, (RtcRoomInfo) value);
                return;
            case 7:
                BaseRpaRemoteVideoFragment.handleRpaRtcRoomInfo((BaseRpaRemoteVideoFragment) target, (RtcRoomInfo) value);
                return;
            case 8:
                EPATipFragment.forwardSyncCertSuccess((EPATipFragment) target, (Boolean) value);
                return;
            case 9:
                // Like case 4, this reacts to BluetoothStatus, but it routes to a different
                // screen's handler.
                RdaCtrlFragment.updateBluetoothIcons((RdaCtrlFragment) target, (BluetoothStatus) value);
                return;
            case 10:
                ((DynamicCardContainer) target).onUpdateLayoutStatus((MainPageMapMode) value);
                return;
            case 11:
                SearchAndCollectionComponent.updateOperateVisibility((SearchAndCollectionComponent) target, (Boolean) value);
                return;
            case 12:
                ArNaviFragment.forwardMatchResult((ArNaviFragment) target, (HumanRouteMatchResult) value);
                return;
            case 13:
                HomePageChargingStationCard.onValetChargeChanged((HomePageChargingStationCard) target, (Boolean) value);
                return;
            case 14:
                ((MainLiveData) target).setValue((UAvpRealState) value);
                return;
            case 15:
                ConditionErrorLayout.onEntranceInitDataChanged((ConditionErrorLayout) target, (EntranceInitData) value);
                return;
            case 16:
                ForgetPwdValidateRealInfoPresenter.handleMobileThreeCheckEvent((ForgetPwdValidateRealInfoPresenter) target, (IASEvent) value);
                return;
            case 17:
                SetNewPwdPresenter.onResetPwdNotLoginEvent((SetNewPwdPresenter) target, (IASEvent) value);
                return;
            case 18:
                ValidateDevicePresenter.onUnifiedAccountLoginResult((ValidateDevicePresenter) target, (IASEvent) value);
                return;
            case 19:
                ResetPwdPresenter.onResetPwdEvent((ResetPwdPresenter) target, (IASEvent) value);
                return;
            case 20:
                // The list is passed with its elements unchecked; its element type depends on the
                // handler.
                VocListFragment.updateFullList((VocListFragment) target, (List) value);
                return;
            case 21:
                DKPairCodeFragment.onBondStateChanged((DKPairCodeFragment) target, (Map) value);
                return;
            case 22:
                ConnectingView.onConnectStatusChanged((ConnectingView) target, (ConnectStatus) value);
                return;
            default:
                // Reached for every type not listed above, including negative values, so the
                // target must then be a CoolHeatBoxActivity.
                CoolHeatBoxActivity coolHeatBoxActivity = (CoolHeatBoxActivity) target;
                Map map = (Map) value;
                int defaultFlag = CoolHeatBoxActivity.DEFAULT_FLAG;
                // These checks throw if either the target or the map is null, so no loading state
                // is changed in that case.
                Intrinsics.checkNotNullParameter(coolHeatBoxActivity, "this$0");
                Intrinsics.checkNotNullParameter(map, "value");
                // Only these two keys control loading; other keys in the map are ignored even when
                // true.
                List asList = CollectionsKt.listOf(new String[]{"warmCoolingBoxConfig", "warmCoolingBox"});
                // Loading is shown while any of the box keys is flagged true
                boolean isLoading = false;
                // An empty map leaves isLoading false, which hides the loading view.
                if (!map.isEmpty()) {
                    Iterator iterator = map.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        // Each value is unboxed to boolean. For example {"warmCoolingBox": false,
                        // "other": true} keeps isLoading false, while {"warmCoolingBox": true}
                        // sets it true.
                        boolean enabled = ((Boolean) entry.getValue()).booleanValue();
                        if (asList.contains(key) && enabled) {
                            isLoading = true;
                            // One watched key set to true is enough, so the scan stops at the
                            // first match.
                            break;
                        }
                    }
                }
                // Logs the computed flag under the activity's own tag before the view changes.
                Logger2.INSTANCE.infoArgs(coolHeatBoxActivity.logTag, new String[]{ListUtils.concatBoolean("loadingViewLiveData onChanged, isLoading: ", isLoading)});
                if (isLoading) {
                    // Shows the refresh-style loading view with a fixed message while a watched
                    // key is true, and returns without hiding it.
                    coolHeatBoxActivity.showLoading(BaseView.State.REFRESH, "正在加载...", true, false, true);
                    return;
                } else {
                    // Hides the loading view whenever no watched key is true, including when the
                    // map is empty.
                    coolHeatBoxActivity.hideLoading();
                    return;
                }
        }
    }
}
