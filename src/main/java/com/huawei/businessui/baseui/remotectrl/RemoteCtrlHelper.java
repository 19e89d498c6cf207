/*
 * Wraps the remote-control manager from ApiFactory in one lazily created singleton that sends
 * vehicle commands and turns each result into toasts, analytics and listener calls. Every request
 * gets a BaseCallback. Its constructor records the command key for the vehicle in
 * mapRemoteCtrlInProgress, and its three result methods remove that key, forward to the caller's
 * callback and then notify per-vehicle listeners before global ones. Subclasses built inline or by
 * createRemoteCtrlCallback call super first and only then choose a toast, so listeners always hear
 * a result before any message appears. Temperature, chair and steering-wheel requests are
 * debounced by 1000 ms on Handlers, and a chair update sends the latest switch request before the
 * target request.
 */
package com.huawei.businessui.baseui.remotectrl;

import android.Manifest;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.business.basebiz.bean.DeparturePlanRequest;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.entity.RemoteCtrlCommandError;
import com.huawei.business.remotecontrol.entity.request.ChargePlanRequest;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.UpdateChairStatusRequest;
import com.huawei.businessui.baseui.constant.ErrorCode;
import com.huawei.businessui.baseui.permission.PermissionHelper;
import com.huawei.businessui.baseui.utils.ErrorCodeToastUtils;
import com.huawei.businessui.baseui.utils.HiAnalyticsHelper;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.huawei.businessui.baseui.utils.ToastDisplayer;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;
import com.huawei.router.RouterFactory;
import com.velleria.sdk.R;

import app.core.ListUtils;
import app.core.StringFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * 远程控制帮助类
 *
 */
public class RemoteCtrlHelper {

    /**
     * Log tag for every Logger call in this helper, including the calls made from BaseCallback and
     * from the debounced chair and steering runnables.
     */
    private static final String TAG = "RemoteCtrlHelper";

    /**
     * 请求延迟时间，单位毫秒
     */
    private static final long REQUEST_DELAY_MILLIS = 1000;

    /**
     * Compared, ignoring case, with the cached vehicle's project code in isJacE30XVehicle. That
     * result decides whether createRemoteCtrlCallback looks up per-code charge-plan error texts.
     */
    private static final String JAC_PROJECT_CODE_E30X = "E30X";

    /**
     * Passed to ListUtils.isJacPackage to switch success toasts and failure texts per app package.
     * startOrStopCarCharge instead compares it directly with the running app's package name.
     */
    private static final String JAC_PACKET_NAME = "com.jac.global";

    /**
     * Latest steering-wheel state asked for. It is static and overwritten on each public
     * updateSteerWheelStatus call. It is read only when the delayed runnable from
     * executeSteerWheelCommand fires, so the last value set before the delay ends is the one sent.
     */
    private static boolean targetIsOpen;

    /**
     * Last switch request given to updateChairStatus. It is kept so the next call can compare
     * against it, and it is read again when the delayed chair runnable runs rather than when that
     * runnable was posted.
     */
    private static UpdateChairStatusRequest switchRequest;

    /**
     * Latest target chair request. The doNext lambda built in updateChairStatus reads this static
     * field when it runs, so a target replaced while a switch is in flight is the one that goes
     * out.
     */
    private static UpdateChairStatusRequest targetRequest;

    /**
     * 需要执行远程控制的车辆Id
     */
    private Map<Long, List<String>> mapRemoteCtrlInProgress = new HashMap<>();

    /**
     * 远程控制结果回调
     */
    private Map<Long, List<IRemoteCtrlResultCallback>> mapRemoteCtrlResultCallback = new HashMap<>();

    /**
     * Global listeners notified of every command result for any vehicle, always after the
     * per-vehicle lists in mapRemoteCtrlResultCallback. Duplicates are kept, and each entry is
     * called once per result.
     */
    private List<IRemoteCtrlResultCallback> listRemoteCtrlResultCallback = new ArrayList<>();

    /**
     * Debounce queue for adjustAirConditionerTemperature; closeAirConditioner and
     * updateAirConditionerDefrost empty it too. The no-argument Handler binds to the Looper of the
     * thread that first calls getInstance, so that thread must have one, and the posted runnables
     * run there.
     */
    private Handler mUpdateTemperatureHandler = new Handler();

    /**
     * 是否等待空调温度更新
     */
    private boolean isWaitingForUpdateTemperature = false;

    /**
     * 是否等待高级座椅状态更新
     */
    private boolean isWaitingForUpdateChairStatus = false;

    /**
     * Cleared by updateChairStatus when a new, different switch request arrives while a
     * switchChairStatus command is in flight. The switch success handler in executeChairCommand
     * runs doNext only while this is true, and then sets it back to true.
     */
    private boolean isStillAction = true;

    /**
     * Debounce queue for executeSteerWheelCommand. Each call removes everything still posted
     * before posting the next send.
     */
    private Handler updateSteerWheelStatusHandler = new Handler();

    /**
     * Debounce queue for executeChairCommand. removeChairCommand empties it, which drops a chair
     * send still waiting but not one already issued to the manager.
     */
    private Handler updateChairStatusHandler = new Handler();

    /**
     * 注册远程控制结果回调
     *
     * @param vehicleId 车辆idd
     * @param callback  结果回调
     */
    public void addRemoteCtrlResultCallback(long vehicleId, IRemoteCtrlResultCallback callback) {
        // Creates an empty list for a vehicle seen for the first time, so the next step always
        // finds one. The list stays in the map even after all its callbacks are removed.
        Optional.ofNullable(mapRemoteCtrlResultCallback)
                .filter(map -> !map.containsKey(vehicleId))
                .ifPresent(map -> map.put(vehicleId, new ArrayList<>()));
        // Appends without checking for duplicates. A callback registered twice for the same
        // vehicle is notified twice per result and needs two removals.
        Optional.ofNullable(mapRemoteCtrlResultCallback)
                .map(map -> map.get(vehicleId))
                .ifPresent(list -> list.add(callback));
    }

    /**
     * 是否有远程控制命令执行中
     *
     * @param vehicleId vehicleId
     * @param command   command
     * @return true if in progress ,otherwise false
     */
    public boolean isRemoteCtrlInProgress(long vehicleId, String command) {
        // Exact string match on the command key; a vehicle with no list gives false through the
        // empty Optional. Keys carry any suffix added when the callback was built. For example,
        // setChargePlanValid for plan 7 registers setChargePlanValid7, so asking for plain
        // setChargePlanValid returns false.
        boolean isInProgress = Optional.ofNullable(mapRemoteCtrlInProgress)
                .map(map -> map.get(vehicleId))
                .map(list -> list.contains(command))
                .orElse(false);
        if (isInProgress) {
            Logger.i(TAG, "is vehicleId(" + vehicleId + ") " + command + " in progress");
        }
        return isInProgress;
    }

    /**
     * 是否有远程控制命令执行中
     *
     * @param vehicleId vehicleId
     * @param command   command
     * @param suffix    suffix
     * @return true if in progress ,otherwise false
     */
    public boolean isRemoteCtrlInProgress(long vehicleId, String command, Object suffix) {
        // Builds the key by string concatenation. Command setChargePlanValid with suffix 7L checks
        // setChargePlanValid7, the key setChargePlanValid registers for plan 7. A null suffix
        // appends the text null.
        return isRemoteCtrlInProgress(vehicleId, command + suffix);
    }

    /**
     * 移除远程控制结果回调
     *
     * @param vehicleId vehicleId
     * @param callback  callback
     */
    public void removeRemoteCtrlResultCallback(long vehicleId, IRemoteCtrlResultCallback callback) {
        // Removes only from an existing list, and List.remove drops just the first equal entry. An
        // unknown vehicle is a no-op.
        Optional.ofNullable(mapRemoteCtrlResultCallback)
                .filter(map -> map.containsKey(vehicleId))
                .ifPresent(map -> map.get(vehicleId).remove(callback));
    }

    /**
     * 注册远程控制结果回调
     *
     * @param callback 结果回调
     */
    public void addRemoteCtrlResultCallback(IRemoteCtrlResultCallback callback) {
        // This registration is not tied to a vehicle: the listener hears results for every
        // vehicle, after that vehicle's own listeners. Adding the same callback twice makes it
        // hear each result twice.
        listRemoteCtrlResultCallback.add(callback);
    }

    /**
     * 移除远程控制结果回调
     *
     * @param callback callback
     */
    public void removeRemoteCtrlResultCallback(IRemoteCtrlResultCallback callback) {
        // Removes only the first occurrence, matched by equals.
        listRemoteCtrlResultCallback.remove(callback);
    }

    /**
     * updateChairStatus
     *
     * @param vehicleId     vehicleId
     * @param targetRequest targetRequest
     * @param switchRequest switchRequest
     * @param callback      callback
     */
    public void updateChairStatus(long vehicleId,
                                  UpdateChairStatusRequest targetRequest,
                                  UpdateChairStatusRequest switchRequest, ICallback<Void, BasicError> callback) {
        // Stored before any check, so a switch already in flight sends this target when its doNext
        // runs.
        RemoteCtrlHelper.targetRequest = targetRequest;
        // Compares with the previous switch request before overwriting it. checkRequestEqual
        // serializes both with Gson, and two nulls count as equal.
        boolean checkRequestResult = checkRequestEqual(RemoteCtrlHelper.switchRequest, switchRequest);
        RemoteCtrlHelper.switchRequest = switchRequest;
        // switchChairStatus is also the key used by steering-wheel sends, so this branch is taken
        // while either kind of request is in flight.
        if (isRemoteCtrlInProgress(vehicleId, "switchChairStatus")) {
            Logger.i(TAG, "waiting updateChairStatus");
            // Stops the in-flight switch's success handler from running doNext. It is restored
            // when the switch request is unchanged, letting that switch carry on to the new
            // target. Example: switch A is sending and this call repeats A with target T2;
            // isStillAction returns to true and the method returns, and when A succeeds doNext
            // sends T2 read from targetRequest.
            isStillAction = false;
            if (checkRequestResult) {
                isStillAction = true;
                return;
            }
        }
        // Reached when nothing is in flight or the switch request changed, and starts a new
        // debounce. The lambda reads targetRequest only when it runs, after the switch step, and
        // sends it under the command key updateChairStatus.
        executeChairCommand(vehicleId,
            () -> updateChairStatus(vehicleId, RemoteCtrlHelper.targetRequest, "updateChairStatus", callback));
    }

    /**
     * updateSteerWheelStatus
     *
     * @param vehicleId vehicleId
     * @param isOpen    isOpen
     * @param callback  callback
     */
    public void updateSteerWheelStatus(long vehicleId, boolean isOpen, ICallback<Void, BasicError> callback) {
        // Writes the shared static field that executeSteerWheelCommand's delayed runnable reads.
        this.targetIsOpen = isOpen;
        // While a switchChairStatus command is in flight nothing is scheduled. Only targetIsOpen
        // changes, and whichever executeSteerWheelCommand run comes next uses it.
        if (isRemoteCtrlInProgress(vehicleId, "switchChairStatus")) {
            Logger.i(TAG, "waiting updateSteerWheelStatus");
            return;
        }
        executeSteerWheelCommand(vehicleId);
    }

    /**
     * updateSteerWheelStatus
     *
     * @param vehicleId vehicleId
     * @param isOpen    isOpen
     * @param command   command
     * @param callback  callback
     */
    private void updateSteerWheelStatus(long vehicleId, boolean isOpen, String command, ICallback<Void, BasicError> callback) {
        Logger.i(TAG, "updateSteerWheelStatus cmd=" + command + isOpen);
        // Tracked under the command key passed in. executeSteerWheelCommand passes
        // switchChairStatus, so a steering send and a chair switch occupy the same in-progress
        // key.
        ApiFactory.getRemoteCtrlMng().updateSteeringWheelStatus(
            vehicleId,
            isOpen,
            Integer.valueOf(3),
            createRemoteCtrlCallback(vehicleId, command, 0, 0, callback));
    }

    /**
     * updateChairStatus
     *
     * @param vehicleId vehicleId
     * @param request   request
     * @param command   command
     * @param callback  callback
     */
    private void updateChairStatus(long vehicleId, UpdateChairStatusRequest request, String command, ICallback<Void, BasicError> callback) {
        // request must be non-null, since its getters are called here before sending. Each level
        // is logged as 0 when null, which also keeps the int conditional from unboxing a null. The
        // values are joined without separators.
        Logger.i(TAG, "updateChairStatus cmd=" + command + request.getMasterMode() +
            (request.getMasterLevel() == null ? 0 : request.getMasterLevel()) + request.getCopilotMode() +
            (request.getCopilotLevel() == null ? 0 : request.getCopilotLevel()) + request.getLeftBackMode() +
            (request.getLeftBackLevel() == null ? 0 : request.getLeftBackLevel()) + request.getRightBackMode() +
            (request.getRightBackLevel() == null ? 0 : request.getRightBackLevel()));

        // Uses createRemoteCtrlCallback with 0 and 0: no success toast, and after the special
        // cases there only the generic error toast for the command.
        ApiFactory.getRemoteCtrlMng().updateChairStatus(
            vehicleId,
            request,
            createRemoteCtrlCallback(vehicleId, command, 0, 0, callback));
    }

    /**
     * updateSunroofStatus
     *
     * @param vehicleId vehicleId
     * @param isOpen    isOpen
     * @param callback  callback
     */
    public void updateSunroofStatus(long vehicleId, boolean isOpen, ICallback<Void, BasicError> callback) {
        // The inline BaseCallback registers updateSunroofStatus as in progress for this vehicle as
        // soon as it is built, which happens before the manager method is invoked.
        ApiFactory.getRemoteCtrlMng().updateSunroofStatus(
                vehicleId,
                isOpen,
                new BaseCallback("updateSunroofStatus", vehicleId, callback) {

                    // Calls super first, which clears the in-progress key and notifies the caller
                    // and all listeners before any toast is shown.
                    @Override
                    public void onSuccess(Void nothing) {
                        super.onSuccess(nothing);
                        // No success toast in the JAC_PACKET_NAME package; otherwise the text
                        // follows isOpen.
                        if (ListUtils.isJacPackage(JAC_PACKET_NAME)) {
                            return;
                        }
                        if (isOpen) {
                            ToastDisplayer.showToast(R.string.remotecontrolui_toast_skylight_open);
                        } else {
                            ToastDisplayer.showToast(R.string.remotecontrolui_toast_skylight_close);
                        }
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        // For the two codes isRemoteTokenOverdue accepts, listeners and the caller
                        // are still told through super, but no error toast appears.
                        if (isRemoteTokenOverdue(error)) {
                            // 远控令牌过期的错误这里不显示错误信息
                            super.onBusinessError(error);
                            return;
                        }
                        super.onBusinessError(error);
                        // Every other business error shows the remote-control error toast looked
                        // up by this command name.
                        ErrorCodeToastUtils.showRemoteCtrlErrorToast(error, "updateSunroofStatus");
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        super.onNetworkError(throwable);
                        // Network failures show the command's network error toast after the caller
                        // and listeners have been told.
                        ErrorCodeToastUtils.showRemoteCtrlNetworkErrorToast("updateSunroofStatus");
                    }
                });
    }

    /**
     * updateSunroofStatus
     *
     * @param vehicleId vehicleId
     * @param isOpen    isOpen
     * @param mode      mode
     * @param callback  callback
     */
    public void updateSunroofStatus(long vehicleId, boolean isOpen, Integer mode, ICallback<Void, BasicError> callback) {
        // This overload passes mode to the manager and, on success, shows one vent toast whatever
        // isOpen is. It shares the updateSunroofStatus key with the two-argument overload, so both
        // count as the same command in progress.
        ApiFactory.getRemoteCtrlMng().updateSunroofStatus(
                vehicleId,
                isOpen,
                mode,
                new BaseCallback("updateSunroofStatus", vehicleId, callback) {

                    @Override
                    public void onSuccess(Void nothing) {
                        super.onSuccess(nothing);
                        if (ListUtils.isJacPackage(JAC_PACKET_NAME)) {
                            return;
                        }
                        ToastDisplayer.showToast(R.string.baseui_jac_toast_skylight_vent);
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        // Same silent handling as the other overload for the two codes
                        // isRemoteTokenOverdue accepts.
                        if (isRemoteTokenOverdue(error)) {
                            // 远控令牌过期的错误这里不显示错误信息
                            super.onBusinessError(error);
                            return;
                        }
                        super.onBusinessError(error);
                        ErrorCodeToastUtils.showRemoteCtrlErrorToast(error, "updateSunroofStatus");
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        super.onNetworkError(throwable);
                        ErrorCodeToastUtils.showRemoteCtrlNetworkErrorToast("updateSunroofStatus");
                    }
                });
    }

    /**
     * updateWindowStatus
     *
     * @param vehicleId vehicleId
     * @param isOpen    isOpen
     * @param callback  callback
     */
    public void updateWindowStatus(long vehicleId, boolean isOpen, ICallback<Void, BasicError> callback) {
        // Mirrors updateSunroofStatus: the key is updateWindowStatus, the open or close toast
        // follows isOpen, and none is shown in the JAC_PACKET_NAME package.
        ApiFactory.getRemoteCtrlMng().updateWindowStatus(
                vehicleId,
                isOpen,
                new BaseCallback("updateWindowStatus", vehicleId, callback) {

                    @Override
                    public void onSuccess(Void nothing) {
                        super.onSuccess(nothing);
                        if (ListUtils.isJacPackage(JAC_PACKET_NAME)) {
                            return;
                        }
                        if (isOpen) {
                            ToastDisplayer.showToast(R.string.remotecontrolui_toast_window_open);
                        } else {
                            ToastDisplayer.showToast(R.string.remotecontrolui_toast_window_close);
                        }
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        if (isRemoteTokenOverdue(error)) {
                            // 远控令牌过期的错误这里不显示错误信息
                            super.onBusinessError(error);
                            return;
                        }
                        super.onBusinessError(error);
                        ErrorCodeToastUtils.showRemoteCtrlErrorToast(error, "updateWindowStatus");
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        super.onNetworkError(throwable);
                        ErrorCodeToastUtils.showRemoteCtrlNetworkErrorToast("updateWindowStatus");
                    }
                });
    }

    /**
     * updateWindowStatus
     *
     * @param vehicleId vehicleId
     * @param isOpen    isOpen
     * @param mode      mode
     * @param callback  callback
     */
    public void updateWindowStatus(long vehicleId, boolean isOpen, Integer mode, ICallback<Void, BasicError> callback) {
        // The mode overload shows one vent toast on success outside the JAC_PACKET_NAME package,
        // and shares the updateWindowStatus key with the overload above.
        ApiFactory.getRemoteCtrlMng().updateWindowStatus(
                vehicleId,
                isOpen,
                mode,
                new BaseCallback("updateWindowStatus", vehicleId, callback) {

                    @Override
                    public void onSuccess(Void nothing) {
                        super.onSuccess(nothing);
                        if (ListUtils.isJacPackage(JAC_PACKET_NAME)) {
                            return;
                        }
                        ToastDisplayer.showToast(R.string.baseui_jac_toast_window_vent);
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        if (isRemoteTokenOverdue(error)) {
                            // 远控令牌过期的错误这里不显示错误信息
                            super.onBusinessError(error);
                            return;
                        }
                        super.onBusinessError(error);
                        ErrorCodeToastUtils.showRemoteCtrlErrorToast(error, "updateWindowStatus");
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        super.onNetworkError(throwable);
                        ErrorCodeToastUtils.showRemoteCtrlNetworkErrorToast("updateWindowStatus");
                    }
                });
    }

    /**
     * Called only from the BaseCallback constructor. Starts the analytics timer for the command
     * and appends its key to the vehicle's list, creating the list on first use. An existing key
     * is appended again, so two concurrent sends of the same command need two results before
     * isRemoteCtrlInProgress returns false.
     */
    private void addRemoteCtrl(String command, long vehicleId) {
        // 打点
        HiAnalyticsHelper.begin(command);

        List<String> list = Optional.ofNullable(mapRemoteCtrlInProgress)
                .map(map -> map.get(vehicleId))
                .orElseGet(() -> {
                    List<String> listCommand = new ArrayList<>();
                    // The new list is put into the map inside orElseGet, so the list returned and
                    // the list stored are the same object and the add below is visible through the
                    // map.
                    mapRemoteCtrlInProgress.put(vehicleId, listCommand);
                    return listCommand;
                });
        list.add(command);
        Logger.i(TAG, "[addRemoteCtrl] put " + command + " to map, vehicleId= " + vehicleId);
    }

    /**
     * Paired with addRemoteCtrl and called from each BaseCallback result method. It removes one
     * occurrence of the key, leaving any duplicate from a concurrent send in place.
     */
    private void removeRemoteCtrl(long vehicleId, String command) {
        List<String> list = mapRemoteCtrlInProgress.get(vehicleId);
        // A missing list means no key was ever added for this vehicle, so this is only logged.
        if (list == null) {
            Logger.e(TAG, "[removeRemoteCtrl] not in mapRemoteCtrlInProgress?");
        } else {
            boolean isRemoved = list.remove(command);
            Logger.i(TAG, "[removeRemoteCtrl] remove " + command + " from map, remove success= " +
                    isRemoved + ", vehicleId= " + vehicleId);
        }
    }

    /**
     * 增加充电计划
     *
     * @param vehicleId vehicleId
     * @param req       req
     * @param callback  callback
     */
    public void addChargePlan(long vehicleId, ChargePlanRequest req, ICallback<Void, BasicError> callback) {
        // The success toast is chosen by package. failMsgRes 0 sends business errors to the
        // generic error toast, unless a special case in createRemoteCtrlCallback applies, such as
        // the per-code charge-plan texts for vehicles matching isJacE30XVehicle.
        int successMsgRes = R.string.baseui_saved_success;
        if (ListUtils.isJacPackage(JAC_PACKET_NAME)) {
            successMsgRes = R.string.baseui_jac_saved_success;
        }
        ApiFactory.getRemoteCtrlMng().addChargePlan(
                vehicleId,
                req,
                createRemoteCtrlCallback(vehicleId, "addChargePlan", successMsgRes, 0, callback));
    }

    /**
     * addDeparturePlan
     *
     * @param vehicleId vehicleId
     * @param req       req
     * @param callback  callback
     */
    public void addDeparturePlan(long vehicleId, DeparturePlanRequest req, ICallback<Void, BasicError> callback) {
        // Uses an inline BaseCallback instead of createRemoteCtrlCallback, so the code-3 and
        // 100013 special cases do not apply here.
        ApiFactory.getRemoteCtrlMng().addDeparturePlan(
                vehicleId,
                req,
                new BaseCallback("addDeparturePlan", vehicleId, callback) {

                    @Override
                    public void onSuccess(Void nothing) {
                        super.onSuccess(nothing);
                        // Both texts are shown with a dismiss listener that may then check
                        // calendar permission, once the toast goes away.
                        String message = ListUtils.isJacPackage(JAC_PACKET_NAME) ?
                                Utils.getApp().getString(R.string.baseui_jac_saved_success) :
                                Utils.getApp().getString(R.string.baseui_remote_ctrl_departure_set_error_code_0);
                        ToastDisplayer.showToast(
                                Utils.getApp(), message, createCheckCalendarPermissionListener(vehicleId));
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        super.onBusinessError(error);
                        // A plain BasicError, not a RemoteCtrlCommandError, with code 230141 gets
                        // no toast; the caller and listeners were already told by super.
                        if (error != null && !(error instanceof RemoteCtrlCommandError) &&
                                error.getCode() == 230141) {
                            return;
                        }
                        ErrorCodeToastUtils.showRemoteCtrlErrorToast(error, "addDeparturePlan");
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        super.onNetworkError(throwable);
                        ErrorCodeToastUtils.showRemoteCtrlNetworkErrorToast("addDeparturePlan");
                    }
                });
    }

    /**
     * adjustAirConditionerTemperature
     *
     * @param vehicleId   vehicleId
     * @param temperature temperature
     * @param callback    callback
     */
    public void adjustAirConditionerTemperature(long vehicleId, int temperature, ICallback<Void, BasicError> callback) {
        // Drops any temperature send still waiting, so only the last value within 1000 ms goes
        // out. Example: calls with 22, 23 and 24 at 0, 300 and 600 ms send only 24, at 1600 ms.
        mUpdateTemperatureHandler.removeCallbacksAndMessages(null);
        // Covers the gap before the delayed send, for isUpdatingTemperature.
        isWaitingForUpdateTemperature = true;
        mUpdateTemperatureHandler.postDelayed(() -> {
            adjustAirConditionerTemperatureInner(vehicleId, temperature, callback);
            // Cleared after the inner call has built its BaseCallback, which already marks
            // adjustAirConditionerTemperature as in progress. As a result, isUpdatingTemperature
            // does not turn false between the wait and the request.
            isWaitingForUpdateTemperature = false;
        }, REQUEST_DELAY_MILLIS);
    }

    private void adjustAirConditionerTemperatureInner(long vehicleId, int temperature, ICallback<Void, BasicError> callback) {
        // Tracked under adjustAirConditionerTemperature, with no success toast and the generic
        // error toast.
        ApiFactory.getRemoteCtrlMng().adjustAirConditionerTemperature(
                vehicleId,
                temperature,
                createRemoteCtrlCallback(vehicleId, "adjustAirConditionerTemperature", 0, 0, callback));
    }

    /**
     * closeAirConditioner
     *
     * @param vehicleId vehicleId
     * @param callback  callback
     */
    public void closeAirConditioner(long vehicleId, ICallback<Void, BasicError> callback) {
        // Cancels a temperature send still waiting, so it cannot reach the vehicle after the close
        // command, and clears the waiting flag with it.
        mUpdateTemperatureHandler.removeCallbacksAndMessages(null);
        isWaitingForUpdateTemperature = false;
        ApiFactory.getRemoteCtrlMng().closeAirConditioner(
                vehicleId,
                createRemoteCtrlCallback(vehicleId, "closeAirConditioner", 0, 0, callback));
    }

    /**
     * deleteDeparturePlan
     *
     * @param vehicleId vehicleId
     * @param planId    planId
     * @param callback  callback
     */
    public void deleteDeparturePlan(long vehicleId, long planId, ICallback<Void, BasicError> callback) {
        // The in-progress key includes planId through StringFormatter.nameWithId, while the error
        // toasts below use the plain deleteDeparturePlan name.
        ApiFactory.getRemoteCtrlMng().deleteDeparturePlan(
                vehicleId,
                planId,
                new BaseCallback(StringFormatter.nameWithId("deleteDeparturePlan", planId), vehicleId, callback) {
                    @Override
                    public void onSuccess(Void nothing) {
                        super.onSuccess(nothing);
                        // The text depends on package, and the dismiss listener may prompt for
                        // calendar permission as after adding a plan.
                        String message = ListUtils.isJacPackage(JAC_PACKET_NAME) ?
                                Utils.getApp().getString(R.string.baseui_jac_delete_successfully) :
                                Utils.getApp().getString(R.string.baseui_remote_ctrl_departure_delete_error_code_0);
                        ToastDisplayer.showToast(
                                Utils.getApp(), message, createCheckCalendarPermissionListener(vehicleId));
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        super.onBusinessError(error);
                        ErrorCodeToastUtils.showRemoteCtrlErrorToast(error, "deleteDeparturePlan");
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        super.onNetworkError(throwable);
                        ErrorCodeToastUtils.showRemoteCtrlNetworkErrorToast("deleteDeparturePlan");
                    }
                });
    }

    /**
     * disableDeparturePlan
     *
     * @param vehicleId vehicleId
     * @param planId    planId
     * @param callback  callback
     */
    public void disableDeparturePlan(long vehicleId, long planId, ICallback<Void, BasicError> callback) {
        // Sends validity false. Success only runs super, so no toast appears, and every business
        // error shows the generic toast under disableDeparturePlan.
        ApiFactory.getRemoteCtrlMng().setDeparturePlanValidity(
                vehicleId,
                planId,
                false,
                new BaseCallback(StringFormatter.nameWithId("disableDeparturePlan", planId), vehicleId, callback) {
                    @Override
                    public void onSuccess(Void nothing) {
                        super.onSuccess(nothing);
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        super.onBusinessError(error);
                        ErrorCodeToastUtils.showRemoteCtrlErrorToast(error, "disableDeparturePlan");
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        super.onNetworkError(throwable);
                        ErrorCodeToastUtils.showRemoteCtrlNetworkErrorToast("disableDeparturePlan");
                    }
                });
    }

    /**
     * enableDeparturePlan
     *
     * @param vehicleId vehicleId
     * @param planId    planId
     * @param callback  callback
     */
    public void enableDeparturePlan(long vehicleId, long planId, ICallback<Void, BasicError> callback) {
        // Same manager call with true. Unlike disableDeparturePlan, a plain BasicError with code
        // 230141 shows no toast here.
        ApiFactory.getRemoteCtrlMng().setDeparturePlanValidity(
                vehicleId,
                planId,
                true,
                new BaseCallback(StringFormatter.nameWithId("enableDeparturePlan", planId), vehicleId, callback) {
                    @Override
                    public void onSuccess(Void nothing) {
                        super.onSuccess(nothing);
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        super.onBusinessError(error);
                        if (error != null && !(error instanceof RemoteCtrlCommandError) && error.getCode() == 230141) {
                            return;
                        }
                        ErrorCodeToastUtils.showRemoteCtrlErrorToast(error, "enableDeparturePlan");
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        super.onNetworkError(throwable);
                        ErrorCodeToastUtils.showRemoteCtrlNetworkErrorToast("enableDeparturePlan");
                    }
                });
    }

    /**
     * 是否E30X车型
     *
     * @param vehicleId 车辆id
     * @return boolean
     */
    public boolean isJacE30XVehicle(long vehicleId) {
        // Reads the vehicle from UserInfoCache, so an id missing from the cache gives false. The
        // project code is matched ignoring case, so e30x counts too.
        Vehicle vehicle = UserInfoCache.getInstance().getVehicleById(vehicleId);
        return vehicle != null && !TextUtils.isEmpty(vehicle.getProjectCode())
                && JAC_PROJECT_CODE_E30X.equalsIgnoreCase(vehicle.getProjectCode());
    }

    /**
     * isRemoteTokenOverdue
     *
     * @param error error
     * @return boolean
     */
    public boolean isRemoteTokenOverdue(BasicError error) {
        // A null error gives false; only codes 230187 and 230188 give true.
        return error != null && (error.getCode() == 230187 || error.getCode() == 230188);
    }

    /**
     * isUpdatingTemperature
     *
     * @param vehicleId vehicleId
     * @return boolean
     */
    public boolean isUpdatingTemperature(long vehicleId) {
        // True while the request is in flight or while a debounced send still waits in
        // mUpdateTemperatureHandler.
        return getInstance().isRemoteCtrlInProgress(vehicleId, "adjustAirConditionerTemperature")
                || isWaitingForUpdateTemperature;
    }

    /**
     * isWaitingForUpdateChairStatus
     *
     * @return boolean
     */
    public boolean isWaitingForUpdateChairStatus() {
        // Set by executeChairCommand when a chair send is scheduled. It is cleared once doNext has
        // run or the switch step fails, and stays set when a successful switch was held back by
        // isStillAction.
        return isWaitingForUpdateChairStatus;
    }

    /**
     * openAirConditioner
     *
     * @param vehicleId vehicleId
     * @param mode      mode
     * @param callback  callback
     */
    public void openAirConditioner(long vehicleId, int mode, ICallback<Void, BasicError> callback) {
        // Tracked under openAirConditioner, with no success toast; errors take the generic path of
        // createRemoteCtrlCallback.
        ApiFactory.getRemoteCtrlMng().openAirConditioner(
                vehicleId,
                mode,
                createRemoteCtrlCallback(vehicleId, "openAirConditioner", 0, 0, callback));
    }

    /**
     * preserveHeat
     *
     * @param vehicleId vehicleId
     * @param isOpen    isOpen
     * @param callback  callback
     */
    public void preserveHeat(long vehicleId, boolean isOpen, ICallback<Void, BasicError> callback) {
        // Same pattern under the preserveHeat key.
        ApiFactory.getRemoteCtrlMng().preserveHeat(
                vehicleId,
                isOpen,
                createRemoteCtrlCallback(vehicleId, "preserveHeat", 0,
                        0, callback));
    }

    /**
     * removeChairCommand
     */
    public void removeChairCommand() {
        // Removes every pending runnable from the chair handler; the null token matches all of
        // them. The waiting flag and the static requests are left as they are.
        Optional.ofNullable(updateChairStatusHandler)
                .ifPresent(handler -> handler.removeCallbacksAndMessages(null));
    }

    /**
     * searchVehicle
     *
     * @param vehicleId vehicleId
     * @param type      type
     * @param callback  callback
     */
    public void searchVehicle(long vehicleId, int type, ICallback<Void, BasicError> callback) {
        // The key is built with StringFormatter.nameWithIndex from type, so each type is tracked
        // as its own command. Success shows no toast.
        ApiFactory.getRemoteCtrlMng().searchCar(
                vehicleId,
                type,
                new BaseCallback(StringFormatter.nameWithIndex("searchCar", type), vehicleId, callback) {
                    @Override
                    public void onBusinessError(BasicError error) {
                        super.onBusinessError(error);
                        ErrorCodeToastUtils.showRemoteCtrlErrorToast(error, "searchCar");
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        super.onNetworkError(throwable);
                        ErrorCodeToastUtils.showRemoteCtrlNetworkErrorToast("searchCar");
                    }
                });
    }

    /**
     * setChargePercentageMax
     *
     * @param vehicleId     vehicleId
     * @param percentageMax percentageMax
     * @param callback      callback
     */
    public void setChargePercentageMax(long vehicleId, float percentageMax, ICallback<Void, BasicError> callback) {
        // Outside the JAC_PACKET_NAME package: a success toast, and the generic error toast
        // because failMsgRes is 0. Inside it: no success toast, and command errors that miss the
        // special cases show baseui_jac_setted_failed.
        int successMsgRes = R.string.baseui_setted;
        int failMsgRes = 0;
        if (ListUtils.isJacPackage(JAC_PACKET_NAME)) {
            successMsgRes = 0;
            failMsgRes = R.string.baseui_jac_setted_failed;
        }
        ApiFactory.getRemoteCtrlMng().setChargePercentageMax(
                vehicleId,
                percentageMax,
                createRemoteCtrlCallback(vehicleId, "setChargePercentageMax", successMsgRes, failMsgRes, callback));
    }

    /**
     * 设置充电计划是否有效
     *
     * @param vehicleId vehicleId
     * @param planId    planId
     * @param isOpen    isOpen
     * @param callback  callback
     */
    public void setChargePlanValid(long vehicleId,
                                   Long planId,
                                   boolean isOpen,
                                   ICallback<Void, BasicError> callback) {
        // The key is setChargePlanValid followed by planId, for example setChargePlanValid7; a
        // null planId gives setChargePlanValidnull.
        int failMsgRes = R.string.remotecontrolui_charge_plan_invalid_fail;
        if (ListUtils.isJacPackage(JAC_PACKET_NAME)) {
            // In the JAC_PACKET_NAME package the failure text follows isOpen and no success toast
            // is shown.
            failMsgRes = isOpen ?
                    R.string.baseui_jac_errorcode_enableChargePlan : R.string.baseui_jac_errorcode_disableChargePlan;
            ApiFactory.getRemoteCtrlMng().setChargePlanValid(
                    vehicleId,
                    planId,
                    isOpen,
                    createRemoteCtrlCallback(vehicleId, "setChargePlanValid" + planId, 0, failMsgRes,
                            callback));
        } else {
            // Elsewhere the charge_plan_invalid_fail text is used only when disabling; enabling
            // falls back to the generic error toast.
            ApiFactory.getRemoteCtrlMng().setChargePlanValid(
                    vehicleId,
                    planId,
                    isOpen,
                    createRemoteCtrlCallback(vehicleId, "setChargePlanValid" + planId, 0,
                            isOpen ? 0 : failMsgRes,
                            callback));
        }
    }

    /**
     * startOrStopCarCharge
     *
     * @param vehicleId vehicleId
     * @param isStart   isStart
     * @param callback  callback
     */
    public void startOrStopCarCharge(long vehicleId, boolean isStart, ICallback<Void, BasicError> callback) {
        // Success text depends on both isStart and package.
        ApiFactory.getRemoteCtrlMng().startOrStopCarCharge(
                vehicleId,
                isStart,
                new BaseCallback("startOrStopCarCharge", vehicleId, callback) {

                    @Override
                    public void onSuccess(Void nothing) {
                        super.onSuccess(nothing);
                        if (isStart) {
                            if (ListUtils.isJacPackage(JAC_PACKET_NAME)) {
                                ToastDisplayer.showToast(R.string.baseui_charging_started);
                            } else {
                                ToastDisplayer.showToast(R.string.baseui_start_charge_request_sent);
                            }
                        } else {
                            if (ListUtils.isJacPackage(JAC_PACKET_NAME)) {
                                ToastDisplayer.showToast(R.string.baseui_charging_stopped);
                            } else {
                                ToastDisplayer.showToast(R.string.baseui_stop_charge_request_sent);
                            }

                        }
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        super.onBusinessError(error);
                        // Command codes 1001 and 1003 get no toast unless the app's package name
                        // equals JAC_PACKET_NAME. Listeners were still told by super.
                        if (error instanceof RemoteCtrlCommandError) {
                            int commandErrorCode = ((RemoteCtrlCommandError)error).getCommandErrorCode();
                            if (!Utils.getApp().getPackageName().equals(JAC_PACKET_NAME) &&
                                    (commandErrorCode == 1001 || commandErrorCode == 1003)) {
                                return;
                            }
                        }
                        ErrorCodeToastUtils.showRemoteCtrlErrorToast(error, "startOrStopCarCharge");
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        super.onNetworkError(throwable);
                        ErrorCodeToastUtils.showRemoteCtrlNetworkErrorToast("startOrStopCarCharge");
                    }
                });
    }

    /**
     * startOrStopNowDeparturePlan
     *
     * @param vehicleId vehicleId
     * @param isStart   isStart
     * @param callback  callback
     */
    public void startOrStopNowDeparturePlan(long vehicleId, boolean isStart, ICallback callback) {
        // The chosen name serves as in-progress key and toast key, and it also decides the success
        // text below.
        final String command = isStart ? "startNowDeparturePlan" : "stopNowDeparturePlan";
        ApiFactory.getRemoteCtrlMng().startOrStopNowDeparturePlan(
                vehicleId,
                isStart,
                new BaseCallback(command, vehicleId, callback) {

                    @Override
                    public void onSuccess(Void nothing) {
                        super.onSuccess(nothing);
                        if ("stopNowDeparturePlan".equals(command)) {
                            ToastDisplayer.showToast(R.string.baseui_remote_ctrl_departure_stop_now_error_code_0);
                        } else {
                            ToastDisplayer.showToast(R.string.baseui_remote_ctrl_departure_start_now_error_code_0);
                        }
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        super.onBusinessError(error);
                        ErrorCodeToastUtils.showRemoteCtrlErrorToast(error, command);
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        super.onNetworkError(throwable);
                        ErrorCodeToastUtils.showRemoteCtrlNetworkErrorToast(command);
                    }
                });

    }

    /**
     * stopDeparturePlan
     *
     * @param vehicleId vehicleId
     * @param id        id
     * @param callback  callback
     */
    public void stopDeparturePlan(long vehicleId, long id, ICallback<Void, BasicError> callback) {
        // Calls setDeparturePlanEnable, a different manager method from the
        // setDeparturePlanValidity used by enable and disableDeparturePlan. The key carries the
        // id.
        ApiFactory.getRemoteCtrlMng().setDeparturePlanEnable(
                vehicleId,
                id,
                false,
                new BaseCallback(StringFormatter.nameWithId("stopDeparturePlan", id), vehicleId, callback) {

                    @Override
                    public void onSuccess(Void nothing) {
                        super.onSuccess(nothing);
                        if (ListUtils.isJacPackage(JAC_PACKET_NAME)) {
                            ToastDisplayer.showToast(R.string.baseui_remote_ctrl_departure_stop_success_code);
                        } else {
                            ToastDisplayer.showToast(R.string.baseui_remote_ctrl_departure_stop_error_code_0);
                        }
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        super.onBusinessError(error);
                        ErrorCodeToastUtils.showRemoteCtrlErrorToast(error, "stopDeparturePlan");
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        super.onNetworkError(throwable);
                        ErrorCodeToastUtils.showRemoteCtrlNetworkErrorToast("stopDeparturePlan");
                    }
                });
    }

    /**
     * updateAirConditionerDefrost
     *
     * @param vehicleId   vehicleId
     * @param isOpen      isOpen
     * @param temperature temperature
     * @param callback    callback
     */
    public void updateAirConditionerDefrost(long vehicleId,
                                            boolean isOpen,
                                            int temperature,
                                            ICallback<Void, BasicError> callback) {
        // Like closeAirConditioner, this cancels a waiting temperature send first, so it cannot
        // follow the defrost command.
        mUpdateTemperatureHandler.removeCallbacksAndMessages(null);
        isWaitingForUpdateTemperature = false;
        ApiFactory.getRemoteCtrlMng().updateAirConditionerDefrost(
                vehicleId,
                isOpen,
                temperature,
                createRemoteCtrlCallback(vehicleId, "updateAirConditionerDefrost", 0, 0, callback));
    }

    /**
     * updateChargePlan
     *
     * @param vehicleId   vehicleId
     * @param planId      planId
     * @param req         req
     * @param isPlanValid isPlanValid
     * @param callback    callback
     */
    public void updateChargePlan(long vehicleId,
                                 long planId,
                                 ChargePlanRequest req,
                                 boolean isPlanValid,
                                 ICallback<Void, BasicError> callback) {
        // Four cases. Outside the JAC_PACKET_NAME package, valid plans get no success toast and
        // charge_plan_valid_fail on failure, while invalid plans get baseui_saved_success and the
        // generic error toast. Inside it, both get baseui_jac_saved_success, and failure shows
        // baseui_jac_errorcode_save_failed only for valid plans.
        int jacSuccessMsgRes = 0;
        int successMsgRes = R.string.baseui_saved_success;
        int failMsgRes = R.string.remotecontrolui_charge_plan_valid_fail;
        if (ListUtils.isJacPackage(JAC_PACKET_NAME)) {
            jacSuccessMsgRes = R.string.baseui_jac_saved_success;
            successMsgRes = R.string.baseui_jac_saved_success;
            failMsgRes = R.string.baseui_jac_errorcode_save_failed;
        }
        ApiFactory.getRemoteCtrlMng().updateChargePlan(
                vehicleId, planId, req,
                createRemoteCtrlCallback(vehicleId,
                        StringFormatter.nameWithId("updateChargePlan", planId),
                        isPlanValid ? jacSuccessMsgRes : successMsgRes, isPlanValid ? failMsgRes : 0, callback));
    }

    /**
     * updateChargePlanValid
     *
     * @param vehicleId   vehicleId
     * @param planId      planId
     * @param req         req
     * @param isPlanValid isPlanValid
     * @param callback    callback
     */
    public void updateChargePlanValid(long vehicleId,
                                      long planId,
                                      ChargePlanRequest req,
                                      boolean isPlanValid,
                                      ICallback<Void, BasicError> callback) {
        // Never shows a success toast. It uses the same updateChargePlan key as updateChargePlan
        // for this planId, so both count as one command in progress.
        int jacFailMsgRes = R.string.remotecontrolui_charge_plan_valid_fail;
        if (ListUtils.isJacPackage(JAC_PACKET_NAME)) {
            jacFailMsgRes = R.string.baseui_jac_errorcode_enableChargePlan;
        }
        ApiFactory.getRemoteCtrlMng().updateChargePlan(
                vehicleId, planId, req,
                createRemoteCtrlCallback(vehicleId,
                        StringFormatter.nameWithId("updateChargePlan", planId),
                        0, jacFailMsgRes, callback));
    }

    /**
     * updateChargingCoverLockStatus
     *
     * @param vehicleId vehicleId
     * @param isOpen    isOpen
     * @param callback  callback
     */
    public void updateChargingCoverLockStatus(long vehicleId, boolean isOpen, ICallback<Void, BasicError> callback) {
        // The open or close toast is shown in every package, unlike doors, windows and sunroof.
        ApiFactory.getRemoteCtrlMng().updateChargeHoodLockStatus(
                vehicleId,
                isOpen,
                new BaseCallback("updateChargingCoverLockStatus", vehicleId, callback) {

                    @Override
                    public void onSuccess(Void nothing) {
                        super.onSuccess(nothing);
                        if (isOpen) {
                            ToastDisplayer.showToast(R.string.remotecontrolui_toast_charging_cover_open);
                        } else {
                            ToastDisplayer.showToast(R.string.remotecontrolui_toast_charging_cover_close);
                        }
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        if (isRemoteTokenOverdue(error)) {
                            // 远控令牌过期的错误这里不显示错误信息
                            super.onBusinessError(error);
                            return;
                        }
                        super.onBusinessError(error);
                        ErrorCodeToastUtils.showRemoteCtrlErrorToast(error,
                                "updateChargingCoverLockStatus");
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        super.onNetworkError(throwable);
                        ErrorCodeToastUtils.showRemoteCtrlNetworkErrorToast(
                                "updateChargingCoverLockStatus");
                    }
                });
    }

    /**
     * 远程控制车辆的上锁解锁指令
     *
     * @param vehicleId 车辆id
     * @param isLock 是否上锁操作 true表示上锁false表示解锁
     * @param callback callback
     */
    public void updateCtrlLockStatus(long vehicleId, boolean isLock, ICallback<Void, BasicError> callback) {
        // Tracked under updateCtrlLockStatus, with no success toast and the generic error path.
        ApiFactory.getRemoteCtrlMng().updateCtrlLockStatus(
            vehicleId,
            isLock,
            createRemoteCtrlCallback(vehicleId, "updateCtrlLockStatus", 0, 0, callback));
    }

    /**
     * updateDelayHeadlightOffConfig
     *
     * @param vehicleId vehicleId
     * @param mode      mode
     * @param callback  callback
     */
    public void updateDelayHeadlightOffConfig(long vehicleId, int mode, ICallback<Void, BasicError> callback) {
        // Same pattern under updateDelayHeadlightOffConfig.
        ApiFactory.getRemoteCtrlMng().updateDelayHeadlightOffConfig(
                vehicleId,
                mode,
                createRemoteCtrlCallback(vehicleId, "updateDelayHeadlightOffConfig", 0, 0, callback));
    }

    /**
     * updateDeparturePlan
     *
     * @param vehicleId vehicleId
     * @param planId    planId
     * @param req       req
     * @param callback  callback
     */
    public void updateDeparturePlan(long vehicleId, long planId, DeparturePlanRequest req, ICallback<Void, BasicError> callback) {
        // The key uses editDeparturePlan with planId, not updateDeparturePlan; the toasts use
        // plain editDeparturePlan.
        ApiFactory.getRemoteCtrlMng().updateDeparturePlan(
                vehicleId, planId, req,
                new BaseCallback(StringFormatter.nameWithId("editDeparturePlan", planId), vehicleId, callback) {
                    @Override
                    public void onSuccess(Void nothing) {
                        super.onSuccess(nothing);
                        String message = ListUtils.isJacPackage(JAC_PACKET_NAME) ?
                                Utils.getApp().getString(R.string.baseui_jac_saved_success) :
                                Utils.getApp().getString(R.string.baseui_remote_ctrl_departure_set_error_code_0);
                        ToastDisplayer.showToast(
                                Utils.getApp(), message, createCheckCalendarPermissionListener(vehicleId));
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        super.onBusinessError(error);
                        // Same silent case as addDeparturePlan: a plain BasicError with code
                        // 230141.
                        if (!(error instanceof RemoteCtrlCommandError) && error != null && error.getCode() == 230141) {
                            return;
                        }
                        ErrorCodeToastUtils.showRemoteCtrlErrorToast(error, "editDeparturePlan");
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        super.onNetworkError(throwable);
                        ErrorCodeToastUtils.showRemoteCtrlNetworkErrorToast("editDeparturePlan");
                    }
                });
    }

    /**
     * updateDoorLockStatus
     *
     * @param vehicleId vehicleId
     * @param isOpen    isOpen
     * @param callback  callback
     */
    public void updateDoorLockStatus(long vehicleId, boolean isOpen, ICallback<Void, BasicError> callback) {
        ApiFactory.getRemoteCtrlMng().updateDoorLockStatus(
                vehicleId,
                isOpen,
                new BaseCallback("updateDoorLockStatus", vehicleId, callback) {

                    @Override
                    public void onSuccess(Void nothing) {
                        super.onSuccess(nothing);
                        if (ListUtils.isJacPackage(JAC_PACKET_NAME)) {
                            return;
                        }
                        if (isOpen) {
                            ToastDisplayer.showToast(R.string.remotecontrolui_toast_door_open);
                        } else {
                            ToastDisplayer.showToast(R.string.remotecontrolui_toast_door_close);
                        }
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        // As elsewhere, the two codes isRemoteTokenOverdue accepts only notify
                        // through super.
                        if (isRemoteTokenOverdue(error)) {
                            // 远控令牌过期的错误这里不显示错误信息
                            super.onBusinessError(error);
                        } else {
                            super.onBusinessError(error);
                            // The JAC_PACKET_NAME package looks up separate error texts for
                            // opening and closing; other packages use one key.
                            if (ListUtils.isJacPackage(JAC_PACKET_NAME)) {
                                ErrorCodeToastUtils.showRemoteCtrlErrorToast(error,
                                    isOpen ? "openDoorLockStatus" : "closeDoorLockStatus");
                            } else {
                                ErrorCodeToastUtils.showRemoteCtrlErrorToast(error,
                                    "updateDoorLockStatus");
                            }
                        }
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        super.onNetworkError(throwable);
                        ErrorCodeToastUtils.showRemoteCtrlNetworkErrorToast("updateDoorLockStatus");
                    }
                });
    }

    /**
     * updateWelcomeModeStatus
     *
     * @param vehicleId vehicleId
     * @param isOpen    isOpen
     * @param callback  callback
     */
    public void updateWelcomeModeStatus(long vehicleId, boolean isOpen, ICallback<Void, BasicError> callback) {
        // Tracked under updateWelcomeModeStatus, with no success toast.
        ApiFactory.getRemoteCtrlMng().updateWelcomeModeStatus(
                vehicleId,
                isOpen,
                createRemoteCtrlCallback(vehicleId, "updateWelcomeModeStatus", 0, 0, callback));
    }

    /**
     * 基础回调，监听远程控制结果回调信息
     *
     * 提供远程控制结果分发的能力
     *
     */
    public class BaseCallback implements ICallback<Void, BasicError> {
        /**
         * 下发指令的名称
         */
        private String command;

        /**
         * 目标车辆id
         */
        private long vehicleId;

        /**
         * 实际监听回调并逐层分发
         */
        private ICallback<Void, BasicError> callback;

        /**
         * 定义远控监听回调类，远控指令结果在此处监听
         *
         * @param command 远控指令
         * @param vehicleId 车辆id
         * @param callback 远控回调对象
         */
        public BaseCallback(String command, long vehicleId, ICallback<Void, BasicError> callback) {
            // Building the callback is what marks the command in progress. addRemoteCtrl runs
            // here, before the manager call it is passed to is made, and the key is removed only
            // by one of the three result methods below.
            this.command = command;
            this.vehicleId = vehicleId;
            this.callback = callback;
            RemoteCtrlHelper.this.addRemoteCtrl(command, vehicleId);
        }

        /**
         * 监听远控成功的回调
         *
         * @param nothing nothing
         */
        @Override
        public void onSuccess(Void nothing) {
            // Ends the analytics timer started in addRemoteCtrl, using success counters.
            HiAnalyticsHelper.end(command, "nums", "time");
            Logger.i(TAG, command + " onSuccess");
            // Removed before the caller's callback runs, so code there already sees
            // isRemoteCtrlInProgress false and may send the next command.
            RemoteCtrlHelper.this.removeRemoteCtrl(vehicleId, command);
            ICallback<Void, BasicError> cb = callback;
            // A null caller callback is allowed; listeners are still notified.
            if (cb != null) {
                cb.onSuccess(nothing);
            }
            // Listeners hear the result after the caller's callback, and before any toast a
            // subclass shows after super returns.
            RemoteCtrlHelper.this.onRemoteCtrlSuccess(command, vehicleId);
        }

        /**
         * 监听业务错误的回调
         *
         * @param error 错误
         */
        @Override
        public void onBusinessError(BasicError error) {
            // Both error kinds use the failure counters.
            HiAnalyticsHelper.end(command, "failureNums", "failureTime");
            Logger.w(TAG, command + " onBusinessError");
            // Removed before forwarding, as in onSuccess.
            RemoteCtrlHelper.this.removeRemoteCtrl(vehicleId, command);
            ICallback<Void, BasicError> cb = callback;
            if (cb != null) {
                cb.onBusinessError(error);
            }
            RemoteCtrlHelper.this.onRemoteCtrlBusinessError(command, vehicleId, error);
        }

        /**
         * 监听网络未连接的回调
         *
         * @param t t
         */
        @Override
        public void onNetworkError(Throwable t) {
            HiAnalyticsHelper.end(command, "failureNums", "failureTime");
            Logger.e(TAG, command + " onNetworkError", t);
            // Same ordering for network failures: clear the key, tell the caller, then the
            // listeners.
            RemoteCtrlHelper.this.removeRemoteCtrl(vehicleId, command);
            ICallback<Void, BasicError> cb = callback;
            if (cb != null) {
                cb.onNetworkError(t);
            }
            RemoteCtrlHelper.this.onRemoteCtrlNetworkError(command, vehicleId, t);
        }
    }

    /**
     * Per-vehicle listeners first, then global ones. Both lists are walked with ArrayList.forEach,
     * which throws ConcurrentModificationException if a listener adds or removes a registration in
     * the list being walked, so such changes must wait until the notification returns.
     */
    private void onRemoteCtrlSuccess(String command, long vehicleId) {
        Optional.ofNullable(mapRemoteCtrlResultCallback)
                .map(map -> map.get(vehicleId))
                .ifPresent(list -> list.forEach(callback -> notifySuccess(command, vehicleId, callback)));
        listRemoteCtrlResultCallback.forEach(callback -> notifySuccessFallback(command, vehicleId, callback));
    }

    /**
     * Same order and rule for business errors; the error object is passed unchanged to each
     * listener.
     */
    private void onRemoteCtrlBusinessError(String command, long vehicleId, BasicError basicError) {
        Optional.ofNullable(mapRemoteCtrlResultCallback)
                .map(map -> map.get(vehicleId))
                .ifPresent(list -> list.forEach(
                        callback -> notifyBusinessError(command, vehicleId, basicError, callback)));
        listRemoteCtrlResultCallback.forEach(
                callback -> notifyBusinessErrorFallback(command, vehicleId, basicError, callback));
    }

    /**
     * Same order and rule for network failures.
     */
    private void onRemoteCtrlNetworkError(String command, long vehicleId, Throwable throwable) {
        Optional.ofNullable(mapRemoteCtrlResultCallback)
                .map(map -> map.get(vehicleId))
                .ifPresent(list -> list.forEach(
                        callback -> notifyNetworkError(command, vehicleId, throwable, callback)));
        listRemoteCtrlResultCallback.forEach(
                callback -> notifyNetworkErrorFallback(command, vehicleId, throwable, callback));
    }

    /**
     * Holder idiom: the JVM initializes INS once, on first use of SingletonHolder, which happens
     * in getInstance.
     */
    public static class SingletonHolder {
        private static final RemoteCtrlHelper INS = new RemoteCtrlHelper();

        private SingletonHolder() {}
    }

    /**
     * 获取远程控制助手单例（懒加载）
     *
     * @return return
     */
    public static RemoteCtrlHelper getInstance() {
        return SingletonHolder.INS;
    }

    /**
     * Exactly one null counts as changed. Otherwise both are turned into JSON with Gson and
     * compared as text, so equal serialized fields give true even for different objects. Gson
     * writes a null argument as the text null, so two nulls also give true.
     */
    private boolean checkRequestEqual(UpdateChairStatusRequest lastRequest, UpdateChairStatusRequest request) {
        if (lastRequest == null && request != null || lastRequest != null && request == null) {
            return false;
        }
        Gson gson = new Gson();
        String lastRequestStr = gson.toJson(lastRequest);
        String requestStr = gson.toJson(request);
        return lastRequestStr.equals(requestStr);
    }

    private void executeChairCommand(long vehicleId, Runnable doNext) {
        // Cancels any earlier chair send still waiting, so only the last call within 1000 ms runs.
        removeChairCommand();
        // Stays true until doNext runs or the switch step fails.
        isWaitingForUpdateChairStatus = true;
        updateChairStatusHandler.postDelayed(() -> {
            // Read when the runnable runs, so the latest switch request stored by
            // updateChairStatus is used, not the one current at posting time.
            UpdateChairStatusRequest request = RemoteCtrlHelper.switchRequest;
            if (request != null) {
                // 先切换座椅状态，成功后再执行后续指令
                updateChairStatus(vehicleId, request, "switchChairStatus", new ICallback<Void, BasicError>() {
                    @Override
                    public void onSuccess(Void nothing) {
                        // isStillAction false means a newer, different switch request came in
                        // while this one was in flight, so doNext is skipped.
                        if (isStillAction) {
                            doNext.run();
                            isWaitingForUpdateChairStatus = false;
                        } else {
                            Logger.i(TAG, "executeChairCommand still intercept");
                        }
                        // Reset for the next cycle whether or not doNext ran.
                        isStillAction = true;
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        ErrorCodeToastUtils.showRemoteCtrlErrorToast(error, "switchChairStatus");
                        // On either failure the target is not sent and both flags return to their
                        // idle values.
                        isWaitingForUpdateChairStatus = false;
                        isStillAction = true;
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        ErrorCodeToastUtils.showRemoteCtrlNetworkErrorToast("switchChairStatus");
                        isWaitingForUpdateChairStatus = false;
                        isStillAction = true;
                    }
                });
            } else {
                // Without a switch request, the target is sent directly after the same delay.
                doNext.run();
                isWaitingForUpdateChairStatus = false;
            }
        }, REQUEST_DELAY_MILLIS);
    }

    /**
     * Debounces a steering-wheel send by 1000 ms. The posted lambda reads targetIsOpen when it
     * runs and sends it under the switchChairStatus key, which both updateChairStatus and the
     * public updateSteerWheelStatus check.
     */
    public void executeSteerWheelCommand(long vehicleId) {
        Optional.ofNullable(updateSteerWheelStatusHandler)
            .ifPresent(handler -> handler.removeCallbacksAndMessages(null));
        updateSteerWheelStatusHandler.postDelayed(() -> updateSteerWheelStatus(
            vehicleId,
            targetIsOpen,
            "switchChairStatus",
            new ICallback<Void, BasicError>() {
                @Override
                public void onSuccess(Void nothing) {
                    // Success only logs; the in-progress key and listener calls are handled by the
                    // wrapping BaseCallback.
                    Logger.i(TAG, "executeChairCommand still intercept");
                }

                @Override
                public void onBusinessError(BasicError error) {
                    ErrorCodeToastUtils.showRemoteCtrlErrorToast(error, "switchChairStatus");
                }

                @Override
                public void onNetworkError(Throwable throwable) {
                    ErrorCodeToastUtils.showRemoteCtrlNetworkErrorToast("switchChairStatus");
                }
            }), REQUEST_DELAY_MILLIS);
    }

    /**
     * Forwards to the listener; a null listener throws. The Fallback variants behave the same and
     * are used for the global list.
     */
    public static void notifyNetworkError(String command, long vehicleId, Throwable t,
                                           IRemoteCtrlResultCallback callback) {
        callback.onNetworkError(command, vehicleId, t);
    }

    private static void notifyBusinessError(String command, long vehicleId, BasicError basicError,
                                            IRemoteCtrlResultCallback callback) {
        callback.onBusinessError(command, vehicleId, basicError);
    }

    private static void notifySuccess(String command, long vehicleId, IRemoteCtrlResultCallback callback) {
        callback.onSuccess(command, vehicleId);
    }

    public static void notifyNetworkErrorFallback(String command, long vehicleId, Throwable t,
                                                   IRemoteCtrlResultCallback callback) {
        callback.onNetworkError(command, vehicleId, t);
    }

    private static void notifyBusinessErrorFallback(String command, long vehicleId, BasicError basicError,
                                                    IRemoteCtrlResultCallback callback) {
        callback.onBusinessError(command, vehicleId, basicError);
    }

    private static void notifySuccessFallback(String command, long vehicleId, IRemoteCtrlResultCallback callback) {
        callback.onSuccess(command, vehicleId);
    }

    private ToastDisplayer.IToastDismissListener createCheckCalendarPermissionListener(long vehicleId) {
        // The listener runs when the success toast is dismissed, not when the result arrives.
        return () -> {
            // 检测日历权限，据此提示用户出发计划提醒的权限问题
            if (ListUtils.isJacPackage(JAC_PACKET_NAME)) {
                return;
            }
            // The prompt only appears when the router reports that reminders are valid for this
            // vehicle.
            if (isRemindValid(vehicleId)) {
                checkCalendarPermission();
            }
        };
    }

    private boolean isRemindValid(long vehicleId) {
        return RouterFactory.REMOTE_CONTROL_ROUTER.isRemindValid(vehicleId);
    }

    private void checkCalendarPermission() {
        // Both calendar permissions are checked together, and a toast asks for them when
        // PermissionHelper reports they are not held.
        String[] permissions = new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
        if (!PermissionHelper.hasPermissions(Utils.getApp(), permissions)) {
            // 权限不满足
            ToastDisplayer.showToast(R.string.baseui_open_calendar_permission_tip);
        }
    }

    /**
     * Substring match, so keys with an appended plan id, such as setChargePlanValid7, still count.
     */
    private boolean isCommandContainChargePlan(String command) {
        return command.contains("updateChargePlan") ||
                command.contains("addChargePlan") ||
                command.contains("setChargePlanValid");
    }

    /**
     * Builds the shared callback. successMsgRes 0 means no success toast, and failMsgRes 0 means
     * business errors fall to the generic toast keyed by command.
     */
    private BaseCallback createRemoteCtrlCallback(long vehicleId,
                                                  String command,
                                                  int successMsgRes,
                                                  int failMsgRes,
                                                  ICallback<Void, BasicError> callback) {
        return new BaseCallback(command, vehicleId, callback) {
            @Override
            public void onSuccess(Void nothing) {
                super.onSuccess(nothing);
                if (successMsgRes != 0) {
                    ToastDisplayer.showToast(successMsgRes);
                }
            }

            @Override
            public void onBusinessError(BasicError error) {
                super.onBusinessError(error);
                boolean isCommandError = error instanceof RemoteCtrlCommandError;
                if (isCommandError) {
                    RemoteCtrlCommandError commandError = (RemoteCtrlCommandError)error;
                    int commandErrorCode = commandError.getCommandErrorCode();
                    // Command code 3 always gets its own toast, before any package or failMsgRes
                    // rule.
                    if (commandErrorCode == 3) {
                        ToastDisplayer.showToast(R.string.baseui_remote_ctrl_error_code_3);
                        return;
                    }
                    // Applies only in the JAC_PACKET_NAME package, for a vehicle matching
                    // isJacE30XVehicle and a charge-plan command. The lookup key always starts
                    // with enableChargePlan, for example enableChargePlan_5 for command code 5,
                    // whatever the command was. A result of 0 means no entry, and handling falls
                    // through.
                    if (ListUtils.isJacPackage(JAC_PACKET_NAME) && isJacE30XVehicle(vehicleId) &&
                            isCommandContainChargePlan(command)) {
                        // E30X车型细化充电计划错误码
                        String key = "enableChargePlan" + "_" + commandErrorCode;
                        int jacErrorMsgRes = ErrorCode.getJacStringRes(key);
                        if (jacErrorMsgRes != 0) {
                            ToastDisplayer.showToast(ResUtils.getString(jacErrorMsgRes));
                            return;
                        }
                    }
                } else {
                    if (error != null) {
                        int code = error.getCode();
                        // A plain BasicError with code 100013 gets its own toast.
                        if (code == 100013) {
                            ToastDisplayer.showToast(R.string.baseui_remote_ctrl_error_code_100013);
                            return;
                        }
                    }
                }

                // A null error also reaches this branch or the next one and is passed on to the
                // toast helper.
                if (failMsgRes == 0) {
                    ErrorCodeToastUtils.showRemoteCtrlErrorToast(error, command);
                } else {
                    // With a custom failure text, plain BasicErrors and command errors whose
                    // result code is 2 still get the generic toast; other command errors show
                    // failMsgRes. Example: a command error with result code 1 and command code 7
                    // shows failMsgRes, while result code 2 shows the generic toast.
                    if (!isCommandError || ((RemoteCtrlCommandError)error).getResultCode() == 2) {
                        ErrorCodeToastUtils.showRemoteCtrlErrorToast(error, command);
                    } else {
                        ToastDisplayer.showToast(failMsgRes);
                    }
                }
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                super.onNetworkError(throwable);
                // Network failures always use the command's network toast; successMsgRes and
                // failMsgRes play no part.
                ErrorCodeToastUtils.showRemoteCtrlNetworkErrorToast(command);
            }
        };
    }
}
