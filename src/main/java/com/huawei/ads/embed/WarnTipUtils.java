/*
 * Gathers static UI decisions for the VPD and SVS target flow: whether the VPD button is enabled,
 * its icon and text, and which warning (none, tip or dialog) a click should raise. It also shows
 * the SVS route confirmation dialog, which needs init to have stored the activity and fragment
 * first. checkCanUseVpd is the shared gate that isDrawableEnabled, getWarnUiDto and
 * isVpdButtonEnabled call, while getWarnVpdTip runs a similar chain of checks to pick the text
 * explaining a failure. Floor comparisons read the car's current floor from CarFloorManager at
 * call time.
 */
package com.huawei.ads.embed;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.huawei.ads.uavp.controlcommon.bean.bo.UavpGoHereInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.NonVpdRealState;
import com.huawei.ads.uavp.controlcommon.bean.enums.VehicleState;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.tag.WarnUiType;
import com.huawei.ads.uavp.sdksource.view.CustomDialog;
import com.huawei.ads.uavp.sdksource.view.CustomDialogContent;
import com.huawei.ads.uavp.uavpbase.constant.CarVPDStateEnum;
import com.huawei.ads.uavp.uavpbase.constant.MapEnum;
import com.huawei.releaseadssdk.R;

import core.SvsConfirmClickListener;

import java.lang.ref.WeakReference;

/**
 * this is warn utils
 */
public class WarnTipUtils {
    private static final String TAG = "WarnTipUtils";

    /**
     * Held weakly in a static field, like the activity.
     */
    private static WeakReference<Fragment> mFragment;

    /**
     * Set by init and read on each dialog request; a null field means init never ran, and a
     * cleared reference means the activity was collected.
     */
    private static WeakReference<Activity> weakActivity;

    /**
     * init activity
     *
     * @param activity Activity
     */
    public static void init(Activity activity, Fragment fragment) {
        // Each call replaces both references, so only the latest pair is used by later dialogs.
        WarnTipUtils.weakActivity = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    /**
     * showSvsConfirmDialog
     *
     * @param title String
     * @param dto UavpGoHereInfo
     * @param goHereVm MainLiveData<UavpGoHereInfo>
     */
    public static void showSvsConfirmDialog(String title, UavpGoHereInfo dto,
        MainLiveData<UavpGoHereInfo> goHereVm) {
        // Passes null for both callbacks; the apply methods below skip a null callback.
        showSvsConfirmDialog(title, dto, goHereVm, null, null);
    }

    /**
     * showSvsConfirmDialog
     *
     * @param title String
     * @param dto UavpGoHereInfo
     * @param goHereVm MainLiveData<UavpGoHereInfo>
     * @param cancelCallback SimpleCallback2
     * @param confirmCallback SimpleCallback2
     */
    public static void showSvsConfirmDialog(String title, final UavpGoHereInfo dto,
        final MainLiveData<UavpGoHereInfo> goHereVm, final SimpleCallback2 cancelCallback,
        final SimpleCallback2 confirmCallback) {
        // Each guard logs and returns without showing anything: init not called, activity
        // collected, activity finishing or destroyed, or fragment gone.
        if (weakActivity == null) {
            LogUtil2.e(TAG, "showSvsConfirmDialog activity is not init!");
            return;
        }
        Activity activity = weakActivity.get();
        if (activity == null) {
            LogUtil2.e(TAG, "showSvsConfirmDialog activity is invalid!");
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            LogUtil2.e(TAG, "showSvsConfirmDialog activity is invalid!");
            return;
        }
        Fragment fragment = mFragment == null ? null : mFragment.get();
        if (fragment == null) {
            LogUtil2.e(TAG, "showSvsConfirmDialog fragment is invalid!");
            return;
        }
        // The two strings are the cancel and confirm labels, matching the left and right click
        // handlers set below.
        CustomDialog svsConfirmDialog = new CustomDialog(false,
            ContextResources.getString(R.string.svs_check_route_btn_cancel),
            ContextResources.getString(R.string.svs_check_route_btn_confirm));
        // The fragment was checked above; it must still be alive to show the dialog.
        svsConfirmDialog
            .setContentLayout(new CustomDialogContent.NormalDialogContentView(fragment.getContext(), title,
                ContextResources.getString(R.string.dialog_ask_to_use_svs_path_tips)));
        // The right button gets confirmCallback and the left one cancelCallback; each listener
        // also receives the data, the LiveData and this dialog.
        svsConfirmDialog.onRightBtnClick(new SvsConfirmClickListener(dto, goHereVm, svsConfirmDialog, confirmCallback));
        svsConfirmDialog.onLeftBtnClick(new SvsConfirmClickListener(dto, goHereVm, svsConfirmDialog, cancelCallback));
        // Not cancelable, so the user has to answer with one of the two buttons.
        svsConfirmDialog.setCancelable(false);
        // Hosted by the fragment's child fragment manager under the tag svsConfirmDialog, not by
        // the activity.
        svsConfirmDialog.show(fragment.getChildFragmentManager(), "svsConfirmDialog");
    }

    /**
     * not use route
     *
     * @param dto UavpGoHereInfo
     * @param goHereVm MainLiveData
     * @param svsConfirmDialog CustomDialog
     * @param cancelCallback SimpleCallback2
     */
    public static void cancelSvsConfirm(final UavpGoHereInfo dto, final MainLiveData goHereVm,
        final CustomDialog svsConfirmDialog, final SimpleCallback2 cancelCallback) {
        applyCancelSvsConfirm(dto, goHereVm, svsConfirmDialog, cancelCallback);
    }

    /**
     * use route
     * confirmSvsConfirm
     *
     * @param dto UavpGoHereInfo
     * @param goHereVm MainLiveData
     * @param svsConfirmDialog CustomDialog
     * @param confirmCallback SimpleCallback2
     */
    public static void confirmSvsConfirm(final UavpGoHereInfo dto, final MainLiveData goHereVm,
        final CustomDialog svsConfirmDialog, final SimpleCallback2 confirmCallback) {
        applyConfirmSvsConfirm(dto, goHereVm, svsConfirmDialog, confirmCallback);
    }

    private static void applyConfirmSvsConfirm(final UavpGoHereInfo dto, final MainLiveData goHereVm,
        final CustomDialog svsConfirmDialog, final SimpleCallback2 confirmCallback) {
        // The flag is set before publishing, so observers of goHereVm see the confirmed state in
        // the same update.
        dto.setIsConfirm(true);
        MainLiveData.updateValue(goHereVm, dto);
        // Dismissal is requested before the optional callback runs.
        svsConfirmDialog.dismiss();
        if (confirmCallback != null) {
            confirmCallback.callback();
        }
    }

    private static void applyCancelSvsConfirm(final UavpGoHereInfo dto, final MainLiveData goHereVm,
        final CustomDialog svsConfirmDialog, final SimpleCallback2 cancelCallback) {
        // Cancel clears the selected point as well as the confirm flag, whereas confirm keeps the
        // point; the same dto instance is changed and posted again.
        dto.setSelectPoint(null);
        dto.setIsConfirm(false);
        MainLiveData.updateValue(goHereVm, dto);
        svsConfirmDialog.dismiss();
        if (cancelCallback != null) {
            cancelCallback.callback();
        }
    }

    /**
     * 是否能使用vpd
     *
     * @param mapInfo
     * @param mapState
     * @param isMachinerySpot
     * @param targetFloor
     * @return 是否能用vpd
     */
    public static boolean checkCanUseVpd(MapInfo mapInfo, MapState mapState, boolean isMachinerySpot, int targetFloor,
        boolean isAtTransitionLayer) {
        // Null inputs count as unusable instead of throwing.
        if (mapInfo == null || mapState == null) {
            LogUtil2.w(TAG, "checkCanUseVpd input invalid, mapInfo:", mapInfo == null, ", mapState:", mapState == null);
            return false;
        }

        // 1. 机械车位，不能使用自动泊车任务
        if (isMachinerySpot) {
            return false;
        }

        // 2. 车辆状态不是vpd支持状态都不能使用
        if (!MapState.isVpdState(mapState)) {
            return false;
        }

        // 3. 当前楼层车子不支持vpd
        if (mapState.isCarFloorNotSupportVpd()) {
            return false;
        }

        // 4. vpd不支持跨层任务时，当前楼层也能不选楼层，判定车位所在楼层一致才能使用
        if (vpdCrossLayerNotSupport(targetFloor, isAtTransitionLayer)) {
            return false;
        }

        // 5. 选中目标楼层不支持vpd功能
        return isTargetAtVpdSupportFloor(mapInfo, targetFloor);
    }

    /**
     * True when the target needs a cross-floor task that retry management reports unavailable. At
     * a transition layer any target counts as cross-floor. Otherwise, with the car on floor 2 and
     * cross-layer off, target 3 gives true and target 2 gives false.
     */
    private static boolean vpdCrossLayerNotSupport(int targetFloor, boolean isAtTransitionLayer) {
        if (isAtTransitionLayer) { // 选在楼梯等过渡楼层
            return !UAvpModule.retryManagement().isCrossLayerAvailable();
        }

        // 是否跨层任务：不是同层, 没有选择楼层时目标楼层默认展示车辆当前楼层
        return CarFloorManager.getInstance().getCurrentCarFloor() != targetFloor
            && !UAvpModule.retryManagement().isCrossLayerAvailable();
    }

    /**
     * 检查目标是否在车辆可vpd楼层。
     * @param targetFloor 目标楼层
     * @return true:在， false:不在
     */
    private static boolean isTargetAtVpdSupportFloor(MapInfo mapInfo, int targetFloor) {
        // With no floor list on mapInfo, CarFloorManager decides; otherwise the target must equal
        // the current floor of some entry in getUAvpFloors, and an empty list yields false.
        if (mapInfo == null || mapInfo.getAllFloors() == null) { // 无楼层数据时按车辆楼层管理判断
            return CarFloorManager.getInstance().isTargetFloorCanVpd(targetFloor);
        }
        for (FloorInfo floorNum : mapInfo.getUAvpFloors()) {
            if (floorNum.getCurrentFloor() == targetFloor) {
                return true;
            }
        }
        return false;
    }

    /**
     * 需不需要显示cancel按钮和输入框
     *
     * @return 是否显示
     */
    public static boolean isNeedShowSearchBar(MapState mapState, Boolean isOpenSearch) {
        // A null state hides the bar.
        if (mapState == null) {
            LogUtil2.w(TAG, "isNeedShowSearchBar input invalid, mapState is null");
            return false;
        }
        // Shown in any VPD state; outside it, only when search is on and the map is not ONLY_SD,
        // with a null isOpenSearch counting as off.
        return MapState.isVpdState(mapState)
            || (Boolean.TRUE.equals(isOpenSearch) && mapState.getMapEnum() != MapEnum.ONLY_SD);
    }

    /**
     * 按钮是否是置灰状态
     *
     * @param targetData 查询到的地图信息
     * @param inputText 当前输入框中的内容
     * @param hadSelectTarget 有没有选择目标
     * @param vpdComplianceConfirm 隐私弹窗是否点击过了。
     * @return 按钮是否置灰
     */
    public static boolean isDrawableEnabled(MapInfo mapInfo, MapState mapState, SelectElement selectElement,
        TargetData targetData, String inputText, boolean hadSelectTarget, boolean isOpenSearch, boolean isOpenAlgorithm,
        boolean vpdComplianceConfirm, boolean needShowCompliance) {
        // The compliance line at the end is reached only from this slot branch; the other branch
        // returns checkCanUseVpd's result directly.
        if (isSlotStatus(targetData, isOpenSearch, isOpenAlgorithm)) {
            int parkSlotStatus = targetData.getParkSlotStatus();
            // Status 2 disables the button outright; status 1 disables it only when text is typed
            // or a target is selected.
            if (parkSlotStatus == 2){
                return false;
            }

            boolean isNeedVisitor = ValidationUtils.isNotEmpty(inputText) || hadSelectTarget;
            if (parkSlotStatus == 1 && isNeedVisitor) {
                return false;
            }
        } else {
            // The non-slot branch needs all three objects; a missing one disables the button.
            if (mapInfo == null || mapState == null || selectElement == null) {
                LogUtil2.w(TAG, "isDrawableEnabled input invalid, mapInfo:", mapInfo == null, ", mapState:",
                    mapState == null, ", selectElement:", selectElement == null);
                return false;
            }
            // The floor comes from getSelectFloor, so an element without a floor is checked
            // against the floor currently shown.
            boolean isCanUseVpd = checkCanUseVpd(mapInfo, mapState, selectElement.isMachinerySpot(),
                getSelectFloor(selectElement), selectElement.isAtTransitionLayer());
            LogUtil2.i(TAG, "isDrawableEnabled isCanUseVpd = " , isCanUseVpd);
            return isCanUseVpd;
        }
        // Enabled when compliance is not required; otherwise both flags must be true, e.g.
        // compliance required, needShowCompliance true and vpdComplianceConfirm false gives false.
        return !VpdUtils.isShouldOpenVpdCompliance() || (needShowCompliance && vpdComplianceConfirm);
    }

    /**
     * 点击事件提示信息 :
     * 当前vpd状态是可用状态返回null
     * 车辆状态不可用时则返回当前生效的禁用原因
     * 当vpd和svs同时不可用时，显示vpd的提示语
     */
    public static WarnUiDto getWarnUiDto(MapInfo mapInfo, MapState mapState, int targetFloor,
        VehicleState vehicleState, boolean isCanUseSvs, boolean isAtTransitionLayer, boolean isMachinerySpot,
        NonVpdRealState nonVpdRealState) {
        // Null inputs give a WARN_NONE result with empty content rather than null, so callers can
        // read its fields directly.
        if (mapInfo == null || mapState == null) {
            LogUtil2.w(TAG, "getWarnUiDto input mapInfo null: ", mapInfo == null, ", mapState null: ",
                mapState == null);
            return new WarnUiDto();
        }
        // 禁止rtc连接时提前拦截提示
        if (VpdUtils.isForbidWsRtcConnect) {
            // Both early checks block only when SVS is unusable or the target is on another floor
            // than the car; with SVS usable on the same floor, control falls through to the VPD
            // checks.
            if (!isCanUseSvs || targetFloor != CarFloorManager.getInstance().getCurrentCarFloor()) {
                // The third argument sets isTerminalConnectWarn on the result.
                return new WarnUiDto(WarnUiType.WARN_TIPS,
                    ContextResources.getString(R.string.vpd_connect_occupied_error_tip),true);
            }
        }

        // 非VPD功能处于激活状态时拦截提示
        if (NonVpdRealState.ACTIVE.equals(nonVpdRealState)) {
            if (!isCanUseSvs || targetFloor != CarFloorManager.getInstance().getCurrentCarFloor()) {
                return new WarnUiDto(WarnUiType.WARN_TIPS, ContextResources.getString(R.string.ads_vpd_ads_active));
            }
        }

        boolean isCanUseVpd = checkCanUseVpd(mapInfo, mapState, isMachinerySpot, targetFloor, isAtTransitionLayer);
        boolean isCarFloorNotSupportVpd = mapState.isCarFloorNotSupportVpd();
        LogUtil2.i(TAG, "getWarnUiDto isCanUseVpd= ", isCanUseVpd, ", isCanUseSvs = ", isCanUseSvs,
            ", isCarFloorNotSupportVpd = ", isCarFloorNotSupportVpd);
        // When VPD is usable, the vehicle state decides if SVS is also usable; otherwise there is
        // no warning.
        if (isCanUseVpd) {
            return isCanUseSvs ? preCheckVpdTaskAvailable(vehicleState) : new WarnUiDto();
        }
        WarnUiType warnUiType;
        String content;
        // The dialog is used only when SVS is usable, the car's floor lacks VPD support and the
        // target is on the car's floor; every other failure becomes a tip from getWarnVpdTip,
        // whose content may be null.
        if (isCanUseSvs && isCarFloorNotSupportVpd && targetFloor == CarFloorManager.getInstance().getCurrentCarFloor()) {
            warnUiType = WarnUiType.WARN_DIALOG;
            content = ContextResources.getString(R.string.svs_dialog_title_no_support_floor);
        } else {
            warnUiType = WarnUiType.WARN_TIPS;
            content = getWarnVpdTip(mapInfo, mapState, isMachinerySpot, targetFloor, isAtTransitionLayer, isCanUseSvs);
        }
        return new WarnUiDto(warnUiType, content);
    }

    private static WarnUiDto preCheckVpdTaskAvailable(VehicleState vehicleState) {
        // Driving is checked before the connection flag, so a moving car gets the driving dialog
        // even when the connection is also forbidden.
        if (vehicleState == VehicleState.DRIVING || vehicleState == VehicleState.ADVANCE_DRIVING) {
            return new WarnUiDto(WarnUiType.WARN_DIALOG,
                ContextResources.getString(R.string.svs_dialog_title_vehicle_is_driving));
        }
        if (VpdUtils.isForbidWsRtcConnect) {
            return new WarnUiDto(WarnUiType.WARN_DIALOG,
                ContextResources.getString(R.string.svs_dialog_title_other_using_vpd), true);
        }
        return new WarnUiDto();
    }

    /**
     * 提示信息:
     * 只有当车辆处于vpd的支持状态时才会有对应的提示信息否则返回null
     * 当车辆处于非VPD_ENABLE状态时则返回当前车辆状态的提示信息。
     *
     * @param mapInfo 地图数据
     * @param mapState           地图状态
     * @param isMachinerySpot    是否为机械车位
     * @param targetFloor        目标楼层
     * @param isAtTransitionLayer 是否在过渡楼层
     * @param isCanUseSvs        是否可用svs
     * @return 返回提示信息
     */
    public static String getWarnVpdTip(MapInfo mapInfo, MapState mapState,
        boolean isMachinerySpot, int targetFloor, boolean isAtTransitionLayer, boolean isCanUseSvs) {
        // The checks run in a fixed order and the first match wins, so a target that fails several
        // rules reports only the earliest one.
        if (mapInfo == null || mapState == null) {
            LogUtil2.w(TAG, "getWarnVpdTip input invalid, mapInfo:", mapInfo == null, ", mapState:", mapState == null);
            return null;
        }

        // 1. 不支持Vpd时返回null
        if (!MapState.isVpdState(mapState)) {
            return null;
        }
        CarVPDStateEnum carVpdState = mapState.getCarVPDStateEnum();

        // 2. Vpd状态为非Vpd使用楼层时提示
        if (carVpdState == CarVPDStateEnum.VPD_UNAVAILABLE_FLOOR) {
            // Gives the same-floor wording when SVS can be used, and the general unavailable-floor
            // text otherwise.
            return ContextResources.getString(
                isCanUseSvs ? R.string.vpd_must_choose_same_floor_target : R.string.vpd_unavailable_floor_info);
        }

        // 3. Vpd状态为不可用位置提示
        if (carVpdState == CarVPDStateEnum.VPD_UNAVAILABLE_AREA) {
            return ContextResources.getString(R.string.vpd_unavailable_area_info);
        }

        // 4. vpd不支持跨层任务时，当前楼层也能不选楼层，判定车位所在楼层一致才能使用
        if (vpdCrossLayerNotSupport(targetFloor, isAtTransitionLayer)) {
            return ContextResources.getString(R.string.vpd_must_choose_same_floor_target);
        }

        // 5. vpd选择的目标楼层不是车辆支持
        if (!isTargetAtVpdSupportFloor(mapInfo, targetFloor)) {
            return ContextResources.getString(R.string.target_floor_not_support_vpd);
        }

        // 6. vpd选择的位置不支持只能使用svs
        if (isMachinerySpot) {
            // The machinery spot is checked last here but first in checkCanUseVpd, so its text
            // appears only after all the floor checks pass.
            return ContextResources.getString(R.string.mechanical_spot_not_support_vpd);
        }

        // Null when every check passes.
        return null;
    }

    /**
     * 车辆状态为不支持使用Vpd或者Svs时返回true 替换Vpd任务按钮的使用
     *
     * @param mapState       地图状态
     * @param isOpenSearchHa 搜索开关
     * @param targetData 目标点
     * @return 是否替换
     */
    public static boolean isUseSvsButtonReplaceVpdTask(MapState mapState, Boolean isOpenSearchHa,
        TargetData targetData) {
        // Every condition must hold: the car's floor lacks VPD support, the search switch is on
        // (null counts as off), and a non-null target sits on the car's current floor.
        return mapState != null
            && mapState.isCarFloorNotSupportVpd()
            && Boolean.TRUE.equals(isOpenSearchHa)
            && targetData != null
            && targetData.getFloor() == CarFloorManager.getInstance().getCurrentCarFloor();
    }

    /**
     * vpd按钮是否可用；车辆所在楼层不支持vpd且开关打开时，仅目标在车辆当前楼层可用
     *
     * @return 是否可用
     */
    public static boolean isVpdButtonEnabled(MapInfo mapInfo, MapState mapState, boolean isMachinerySpot,
        int targetFloor, boolean isAtTransitionLayer, boolean isOpenSearchHa) {
        // With the car's floor lacking VPD support and the switch on, only the floor matters and
        // checkCanUseVpd is skipped, e.g. a car on floor 1 enables a target on 1 and disables one
        // on 2.
        if (mapState != null && mapState.isCarFloorNotSupportVpd() && isOpenSearchHa) {
            return targetFloor == CarFloorManager.getInstance().getCurrentCarFloor();
        }
        return checkCanUseVpd(mapInfo, mapState, isMachinerySpot, targetFloor, isAtTransitionLayer);
    }

    public static Drawable getButtonIcon(TargetData targetData, boolean isOpenSearch, boolean isOpenAlgorithm) {
        // Uses the same slot test as getButtonTxt, so the icon and label switch together.
        if (isSlotStatus(targetData, isOpenSearch, isOpenAlgorithm)) {
            return ContextResources.getDrawable(R.drawable.png_uavp_btn_icon_go_park_slot_v2);
        } else {
            return ContextResources.getDrawable(R.drawable.png_uavp_btn_icon_go);
        }
    }

    public static String getButtonTxt(TargetData targetData, boolean isOpenSearch, boolean isOpenAlgorithm, SelectElement selectElement) {
        // A charge spot that supports valet charging overrides the slot or go-here text, using the
        // appointment wording when the spot is occupied.
        if (selectElement != null && selectElement.isChargeSpot() && selectElement.isSupportValetChargeSpot()) {
            return ContextResources.getString(selectElement.isChargeOccupied() ? R.string.go_charge_appoint : R.string.go_charge);
        }
        return isSlotStatus(targetData, isOpenSearch, isOpenAlgorithm) ? ContextResources.getString(R.string.go_park_slot_v2)
                : ContextResources.getString(R.string.go_here);
    }

    public static boolean isSlotStatus(TargetData targetData, boolean isOpenSearch, boolean isOpenAlgorithm) {
        // Slot mode needs the algorithm switch on, a slot V2 target and search off.
        return isOpenAlgorithm && ParkingElementHelper.isSlotV2(targetData) && !isOpenSearch;
    }

    public static int getSelectFloor(SelectElement selectElement) {
        // Falls back to the floor currently shown when there is no element or it has no floor.
        return selectElement == null || selectElement.getFloor() == null ? CarFloorManager.getInstance().getCurrentShowFloor() : selectElement.getFloor();
    }

    /**
     * Result of getWarnUiDto; warnType and content are fixed at construction, and
     * isTerminalConnectWarn stays false unless the three-argument constructor sets it.
     */
    public static class WarnUiDto {
        /**
         * warnType
         */
        public final WarnUiType warnType;
        /**
         * content
         */
        public final String content;
        /**
         * if terminaConnectWarn warn ui
         */
        public boolean isTerminalConnectWarn = false;

        /**
         * init WarnUiDto()
         */
        public WarnUiDto() {
            // The no-warning value uses empty content rather than null.
            this.warnType = WarnUiType.WARN_NONE;
            this.content = "";
        }

        /**
         * init WarnUiDto(WarnUiType warnType, String content)
         *
         * @param warnType warnType
         * @param content content
         */
        public WarnUiDto(WarnUiType warnType, String content) {
            this.warnType = warnType;
            this.content = content;
        }
        /**
         * init WarnUiDto(WarnUiType warnType, String content, boolean isTerminalConnectWarn)
         *
         * @param warnType warnType
         * @param content content
         * @param isTerminalConnectWarn terminalConnectWarn
         */
        public WarnUiDto(WarnUiType warnType, String content, boolean isTerminalConnectWarn) {
            this.warnType = warnType;
            this.content = content;
            this.isTerminalConnectWarn = isTerminalConnectWarn;
        }
    }

    /**
     * 获取SVS使用的warn提示。
     *
     * @param vehicleState 车辆状态
     * @param mapState 地图状态
     * @return 提示
     */
    public static String getWarnSvsTips(VehicleState vehicleState, MapState mapState) {
        // vpd状态下禁止rtc连接时提示正在执行其他任务
        if (MapState.isVpdState(mapState) && VpdUtils.isForbidWsRtcConnect) {
            return ContextResources.getString(R.string.svs_warning_text_in_other_task);
        }

        // Checked after the forbidden-connection case, so in a VPD state with the connection
        // forbidden the other-task text wins over the driving text; null means no SVS warning.
        if (VehicleState.DRIVING.equals(vehicleState) || VehicleState.ADVANCE_DRIVING.equals(vehicleState)) {
            return ContextResources.getString(R.string.svs_warning_text_driving);
        }
        return null;
    }
}
