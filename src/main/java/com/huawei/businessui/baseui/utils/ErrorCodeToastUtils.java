/*
 * Maps error codes from SMS, verification, authorization and remote-control calls to string
 * resources and shows them through ToastDisplayer, or through DialogUtil for one verification
 * code. Most entry points first check ListUtils.matchesPackage(JAC_PACKET_NAME) and use a separate
 * Jac set of strings and rules when it is true. Without that package, remote-control errors build
 * a resource name from a per-command prefix plus the error code and look it up at runtime, then
 * fall back to a generic prefix and then to a per-command default. With that package they go
 * through showJacRemoteCtrlErrorToast, which picks messages by action name and a few fixed codes.
 */
package com.huawei.businessui.baseui.utils;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.remotecontrol.entity.FuncResultInfo;
import com.huawei.business.remotecontrol.entity.RemoteCtrlCommandError;
import com.huawei.businessui.baseui.constant.ErrorCode;
import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import app.core.CommonUtils2;
import app.core.ListUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ErrorCodeToastUtils {
    /**
     * 错误码110653
     */
    public static final int ERROR_CODE_110653 = 110653;
    /**
     * 错误码110654
     */
    public static final int ERROR_CODE_110654 = 110654;
    /**
     * 错误码110011
     */
    public static final int ERROR_CODE_110011 = 110011;
    /**
     * 错误码110021
     */
    public static final int ERROR_CODE_110021 = 110021;
    /**
     * 错误码110609
     */
    public static final int ERROR_CODE_110609 = 110609;

    /**
     * Package name passed to ListUtils.matchesPackage to choose between the Jac message set and
     * the default one.
     */
    private static final String JAC_PACKET_NAME = "com.jac.global";

    private ErrorCodeToastUtils() {
    }

    /**
     * 发送短信接口的错误码
     *
     * @param errLcNo  接口返回的错误码
     * @param errResId 需要显示的toast的资源id
     */
    public static void sendSmsCodeError(int errLcNo, @StringRes int errResId) {
        // ErrorCode.getStringRes gives 0 when it has no string for the code; in that case the
        // caller's errResId is shown instead.
        int numericErrorResId = ErrorCode.getStringRes(errLcNo);
        if (numericErrorResId == 0) {
            numericErrorResId = errResId;
        }
        ToastDisplayer.showToast(numericErrorResId);
    }

    /**
     * 校验验证码接口的错误码
     *
     * @param activity activity
     * @param errLcNo  接口返回的错误码
     */
    public static void checkVerificationCodeError(Activity activity, int errLcNo) {
        // Code 110618 opens a dialog instead of a toast, and the package check picks the dialog
        // variant; activity is only used on this branch.
        if (errLcNo == 110618) {
            if (ListUtils.matchesPackage(JAC_PACKET_NAME)) {
                DialogUtil.showJacCheckErrorTimesOutDialog(activity, null);
            } else {
                DialogUtil.showCheckErrorTimesOutDialog(activity);
            }
        } else if (errLcNo == 100013) {
            // 100013 gets the same string here as in the non-RemoteCtrlCommandError branch of
            // showRemoteCtrlErrorToast.
            ToastDisplayer.showToast(R.string.baseui_remote_ctrl_error_code_100013);
        } else {
            // Any other code goes through the two-argument lookup, with the system-busy string of
            // the matching set as the fallback for unmapped codes.
            if (ListUtils.matchesPackage(JAC_PACKET_NAME)) {
                ToastDisplayer.showToast(ErrorCode.getJacStringRes(errLcNo,
                    R.string.baseui_jac_system_busy_please_try_again));
            } else {
                ToastDisplayer.showToast(ErrorCode.getStringRes(errLcNo,
                    R.string.baseui_system_busy_please_try_again));
            }
        }
    }

    /**
     * 获取用户权限的错误码
     *
     * @param errLcNo 接口返回的错误码
     */
    public static void getAuthorizationErrorMessage(int errLcNo) {
        // Unlike checkVerificationCodeError, the package check here only chooses the fallback
        // string; a code that ErrorCode.getStringRes maps is shown the same way for both packages.
        if (errLcNo == 100014) {
            ToastDisplayer.showToast(R.string.baseui_current_account_does_not_permission);
        } else {
            int errResId = 0;
            int numericErrorResId = ErrorCode.getStringRes(errLcNo);
            if (numericErrorResId != 0) {
                errResId = numericErrorResId;
            } else {
                if (ListUtils.matchesPackage(JAC_PACKET_NAME)) {
                    errResId = R.string.baseui_jac_system_busy_please_try_again;
                } else {
                    errResId = R.string.baseui_system_busy_please_try_again;
                }
            }
            ToastDisplayer.showToast(errResId);
        }
    }

    /**
     * showRemoteCtrlErrorToast
     *
     * @param basicError   basicError
     * @param remoteCtrlAction remoteCtrlAction string
     */
    public static void showRemoteCtrlErrorToast(BasicError basicError, String remoteCtrlAction) {
        // The package check decides the whole flow: with it, showJacRemoteCtrlErrorToast handles
        // the error and the prefix tables below are not used.
        if (ListUtils.matchesPackage(JAC_PACKET_NAME)) {
            showJacRemoteCtrlErrorToast(basicError, remoteCtrlAction);
        } else {
            // Only RemoteCtrlCommandError carries a command error code and function results; any
            // other BasicError, or null, gets either the 100013 string or the generic default.
            if (basicError instanceof RemoteCtrlCommandError) {
                RemoteCtrlCommandError commandError = (RemoteCtrlCommandError) basicError;
                int basicErrorCode = commandError.getCommandErrorCode();
                FuncResultInfo funcResultInfo = commandError.getFuncResultInfo();
                // 解析出开启、关闭立即行程的操作失败返回详细的功能错误信息对象，并且是1002错误码才会拼接内容
                boolean isValid = funcResultInfo != null &&
                    basicErrorCode == 1002 &&
                    ("startNowDeparturePlan".equals(remoteCtrlAction) ||
                        "stopNowDeparturePlan".equals(remoteCtrlAction));
                // Start or stop of the immediate departure plan with code 1002 and non-null
                // function results lists the failed functions; other actions with 1002, or a null
                // funcResultInfo, go through the resource-name lookup below.
                if (isValid) {
                    showDeparturePlanErrorToast(remoteCtrlAction, funcResultInfo);
                } else {
                    int errorResId = 0;
                    // Example: action searchCar with code -5 gives
                    // baseui_remote_ctrl_search_error_code_negative_5. If that string is missing,
                    // -5 is below 1001 and not 302, so baseui_remote_ctrl_error_code_negative_5 is
                    // tried. If that is missing too, searchCar has no case in
                    // getDefaultErrorResByCommand and the generic default is shown.
                    String commandErrorCodeStr = getCommandCode(basicErrorCode);
                    // remoteCtrlAction must be non-null on this path, because
                    // getErrorResPrefixByCommand switches on it and a switch on a null String
                    // throws.
                    String mapFuncCodeStrPrefix = getErrorResPrefixByCommand(remoteCtrlAction);
                    errorResId = getErrorRes(mapFuncCodeStrPrefix,
                        commandErrorCodeStr);

                    // The generic prefix is tried only for codes below 1001. Code 302 is kept out
                    // of this step except for startOrStopCarCharge, so for other actions a 302
                    // without a command-specific string ends at the per-command default.
                    if (errorResId == 0 && basicErrorCode < 1001) {
                        if (!"302".equals(commandErrorCodeStr)
                            || "startOrStopCarCharge"
                            .equals(remoteCtrlAction)) {
                            String mapInstructCodeStrPrefix = "baseui_remote_ctrl_error_code_";
                            errorResId = getErrorRes(mapInstructCodeStrPrefix,
                                commandErrorCodeStr);
                        }
                    }

                    // getDefaultErrorResByCommand never returns 0, so every path through this
                    // branch shows a toast.
                    if (errorResId == 0) {
                        errorResId = getDefaultErrorResByCommand(remoteCtrlAction);
                    }

                    ToastDisplayer.showToast(errorResId);
                }

            } else {
                // 100013返回车辆当前处在休眠状态，不能执行远控；
                if (basicError != null && basicError.getCode() == 100013) {
                    ToastDisplayer.showToast(R.string.baseui_remote_ctrl_error_code_100013);
                } else {
                    ToastDisplayer.showToast(R.string.baseui_remote_ctrl_error_code_default);
                }
            }
        }
    }

    /**
     * Tries a message keyed only by action when the result code is 2, then fixed action names, and
     * finally the per-action lookup in continueShowJacRemoteCtrlErrorToast. remoteCtrlAction must
     * be non-null, since several checks call contains on it.
     */
    private static void showJacRemoteCtrlErrorToast(BasicError basicError, String remoteCtrlAction) {
        boolean isRemoteCtrlCommandError = basicError instanceof RemoteCtrlCommandError;
        // 当命令码为2时，需要单独处理，根据不同的远控命令弹出不同的toast
        if (isRemoteCtrlCommandError) {
            RemoteCtrlCommandError remoteCtrlCommandError = (RemoteCtrlCommandError) basicError;
            // This check reads getResultCode, while the door and air-conditioner branches read
            // getCommandErrorCode; the two are separate values of the error.
            int resultCode = remoteCtrlCommandError.getResultCode();
            if (resultCode == 2) {
                int resId = getToastResIdWhenCode2(remoteCtrlAction);
                // When the action has no result-code-2 message, resId is 0 and the action-name
                // checks below still run.
                if (resId != 0) {
                    ToastDisplayer.showToast(resId);
                    return;
                }
            }
        }

        // Door locking shows one string for command error 710 and another for every other case,
        // including errors that are not RemoteCtrlCommandError.
        if ("closeDoorLockStatus".equals(remoteCtrlAction)) {
            if (isRemoteCtrlCommandError) {
                RemoteCtrlCommandError remoteCtrlCommandError = (RemoteCtrlCommandError) basicError;
                int errorCodea = remoteCtrlCommandError.getCommandErrorCode();
                if (errorCodea == 710) {
                    ToastDisplayer.showToast(R.string.baseui_jac_errorcode_locked_door_failed);
                    return;
                }
                ToastDisplayer.showToast(R.string.baseui_jac_errorcode_closeDoorLockStatus);
                return;
            } else {
                ToastDisplayer.showToast(R.string.baseui_jac_errorcode_closeDoorLockStatus);
                return;
            }
        } else if ("closeAirConditioner".equals(remoteCtrlAction) ||
            "openAirConditioner".equals(remoteCtrlAction)) {
            // Air-conditioner and defrost errors are handed to their own methods, which always
            // show a toast, so the return skips the catch-all at the end.
            showJacACErrorToast(basicError, remoteCtrlAction);
            return;
        } else if ("updateAirConditionerDefrost".equals(remoteCtrlAction)) {
            showJacDefrostErrorToast(basicError, remoteCtrlAction);
            return;
        } else if (remoteCtrlAction.contains("updateChargePlan") ||
            "addDeparturePlan".equals(remoteCtrlAction) ||
            "editDeparturePlan".equals(remoteCtrlAction)) {
            // updateChargePlan is matched with contains, so any action name containing it lands
            // here, while the two departure names must match exactly.
            ToastDisplayer.showToast(R.string.baseui_jac_errorcode_save_failed);
            return;
        } else if ("searchCar".equals(remoteCtrlAction)) {
            ToastDisplayer.showToast(R.string.baseui_jac_errorcode_locate_failed);
            return;
        } else if ("stopDeparturePlan".equals(remoteCtrlAction)) {
            ToastDisplayer.showToast(R.string.baseui_jac_errorcode_stop_vehicle_failed);
            return;
        } else if ("deleteDeparturePlan".equals(remoteCtrlAction)) {
            ToastDisplayer.showToast(R.string.baseui_jac_errorcode_delete_failed);
            return;
        }

        // Reached only for actions that none of the branches above handled.
        continueShowJacRemoteCtrlErrorToast(remoteCtrlAction);
    }

    private static void continueShowJacRemoteCtrlErrorToast(String remoteCtrlAction) {
        int errorResId = 0;
        // This overload of ErrorCode.getJacStringRes is keyed by the action name, not by an error
        // code. A result of 0 means there is no string for the action, and the enableChargePlan
        // text is shown as a catch-all.
        errorResId = ErrorCode.getJacStringRes(remoteCtrlAction);
        if (errorResId != 0) {
            ToastDisplayer.showToast(ResUtils.getString(errorResId));
        } else {
            ToastDisplayer.showToast(R.string.baseui_jac_errorcode_enableChargePlan);
        }
    }

    /**
     * The checks run in this order and each match overwrites resId, so a later check wins if an
     * action name fits several; 0 means no result-code-2 message. The two arrays need exact names,
     * while the rest only need the name to contain the key. For example, any action containing
     * searchCar gives the searchcar string.
     */
    private static int getToastResIdWhenCode2(String remoteCtrlAction) {
        int resId = 0;
        String[] addEditDisableEnableArray = new String[]{
            "addDeparturePlan", "editDeparturePlan",
            "disableDeparturePlan",
            "enableDeparturePlan"};
        // count() != 0 tests whether at least one array entry equals the action exactly.
        if (Arrays.asList(addEditDisableEnableArray).stream()
            .filter(remoteCtrlAction::equals).count() != 0) {
            resId = R.string.baseui_jac_errorcode_departureplan_2;
        }

        String[] jacChargePlan = new String[]{
            "updateChargePlan", "disableChargePlan",
            "enableChargePlan",
            "startOrStopCarCharge"};

        if (Arrays.asList(jacChargePlan).stream()
            .filter(remoteCtrlAction::equals).count() != 0) {
            resId = R.string.baseui_jac_errorcode_chargeplan_2;
        }
        if (remoteCtrlAction.contains("searchCar")) {
            resId = R.string.baseui_jac_errorcode_searchcar_2;
        }
        if (remoteCtrlAction.contains("closeDoorLockStatus") ||
            remoteCtrlAction.contains("openDoorLockStatus")) {
            resId = R.string.baseui_jac_errorcode_door_2;
        }
        if (remoteCtrlAction.contains("updateWindowStatus")) {
            resId = R.string.baseui_jac_errorcode_window_2;
        }
        if (remoteCtrlAction.contains("updateSunroofStatus")) {
            resId = R.string.baseui_jac_errorcode_sunroof_2;
        }
        if (remoteCtrlAction.contains("updateAirConditionerDefrost")) {
            resId = R.string.baseui_jac_errorcode_defrost_2;
        }
        return resId;
    }

    /**
     * Only RemoteCtrlCommandError codes 731, 2 and 996 get their own strings; any other code or
     * error type gets the generic air-conditioner failure text. remoteCtrlAction is not read.
     */
    private static void showJacACErrorToast(BasicError basicError, String remoteCtrlAction) {
        if (basicError instanceof RemoteCtrlCommandError) {
            int errorCode = ((RemoteCtrlCommandError) basicError).getCommandErrorCode();
            if (errorCode == 731) {
                ToastDisplayer.showToast(R.string.baseui_jac_errorcode_ac_731_fail);
                return;
            } else if (errorCode == 2) {
                ToastDisplayer.showToast(R.string.baseui_jac_errorcode_ac_2_fail);
                return;
            } else if (errorCode == 996) {
                ToastDisplayer.showToast(R.string.baseui_jac_errorcode_ac_996_fail);
                return;
            }
            ToastDisplayer.showToast(R.string.baseui_jac_errorcode_ac_fail);
        } else {
            ToastDisplayer.showToast(R.string.baseui_jac_errorcode_ac_fail);
        }

    }

    /**
     * Uses BasicError.getCode, not the command error code. A null error is looked up as code 0,
     * and unmapped codes fall back to the Jac system-busy string.
     */
    private static void showJacDefrostErrorToast(BasicError basicError, String remoteCtrlAction) {
        int errorCode = 0;
        if (basicError != null) {
            errorCode = basicError.getCode();
        }
        int errorResId = ErrorCode
            .getJacStringRes(errorCode, R.string.baseui_jac_system_busy_please_try_again);

        ToastDisplayer.showToast(errorResId);
    }

    /**
     * Joins prefix and code into a resource name and resolves it among the string resources of the
     * app package. getIdentifier returns 0 when no such name exists, and callers treat that as not
     * found.
     */
    private static int getErrorRes(String errorResIdPrefix, String errorCode) {
        return Utils.getApp().getResources()
            .getIdentifier(CommonUtils2.concatTwo(errorResIdPrefix, errorCode), "string",
                Utils.getApp()
                    .getPackageName());
    }

    /**
     * Actions in the same case group share one family of string names. Any action the switch does
     * not list gets the generic prefix, which is also the prefix tried as the second step in
     * showRemoteCtrlErrorToast, so for those actions the second lookup repeats the first.
     */
    private static String getErrorResPrefixByCommand(String command) {
        String errorResIdPrefix;
        switch (command) {
            case "updateChargingCoverLockStatus":
            case "updateCtrlLockStatus":
            case "updateDoorLockStatus":
                errorResIdPrefix = "baseui_remote_ctrl_lock_error_code_";
                break;
            case "updateSunroofStatus":
            case "updateWindowStatus":
                errorResIdPrefix = "baseui_remote_ctrl_window_error_code_";
                break;
            case "addDeparturePlan":
            case "editDeparturePlan":
                errorResIdPrefix = "baseui_remote_ctrl_departure_set_error_code_";
                break;
            case "enableDeparturePlan":
                errorResIdPrefix = "baseui_remote_ctrl_departure_enable_error_code_";
                break;
            case "disableDeparturePlan":
                errorResIdPrefix = "baseui_remote_ctrl_departure_disable_error_code_";
                break;
            case "deleteDeparturePlan":
                errorResIdPrefix = "baseui_remote_ctrl_departure_delete_error_code_";
                break;
            case "searchCar":
                errorResIdPrefix = "baseui_remote_ctrl_search_error_code_";
                break;
            case "startNowDeparturePlan":
                errorResIdPrefix = "baseui_remote_ctrl_departure_start_now_error_code_";
                break;
            case "stopNowDeparturePlan":
                errorResIdPrefix = "baseui_remote_ctrl_departure_stop_now_error_code_";
                break;
            case "stopDeparturePlan":
                errorResIdPrefix = "baseui_remote_ctrl_departure_stop_error_code_";
                break;
            case "addChargePlan":
            case "updateChargePlan":
                errorResIdPrefix = "baseui_remote_ctrl_charge_set_error_code_";
                break;
            case "setChargePlanValid":
                errorResIdPrefix = "baseui_remote_ctrl_charge_stop_error_code_";
                break;
            case "updateDelayHeadlightOffConfig":
            case "updateWelcomeModeStatus":
                errorResIdPrefix = "baseui_remote_ctrl_welcome_error_code_";
                break;
            case "updateAirConditionerDefrost":
            case "closeAirConditioner":
            case "openAirConditioner":
            case "adjustAirConditionerTemperature":
                errorResIdPrefix = "baseui_remote_ctrl_hvac_error_code_";
                break;
            case "updateChairStatus":
            case "switchChairStatus":
                errorResIdPrefix = "baseui_remote_ctrl_chair_error_code_";
                break;
            default:
                errorResIdPrefix = "baseui_remote_ctrl_error_code_";
                break;

        }
        return errorResIdPrefix;
    }

    /**
     * Resource names cannot contain a minus sign, so negative codes are spelled with a negative_
     * prefix: -12 becomes negative_12, while 302 stays 302.
     */
    private static String getCommandCode(int errorCode) {
        String errorCodeRes;
        if (errorCode < 0) {
            errorCodeRes = "negative_" + Math.abs(errorCode);
        } else {
            errorCodeRes = String.valueOf(errorCode);
        }
        return errorCodeRes;
    }

    /**
     * Fallback when neither lookup found a string, and it never returns 0. Only departure and
     * charge plan actions have their own defaults, each being the code-1 string of its family.
     */
    private static int getDefaultErrorResByCommand(String command) {
        int ret;
        switch (command) {
            case "addDeparturePlan":
            case "editDeparturePlan":
                ret = R.string.baseui_remote_ctrl_departure_set_error_code_1;
                break;
            case "stopDeparturePlan":
                ret = R.string.baseui_remote_ctrl_departure_stop_error_code_1;
                break;
            case "deleteDeparturePlan":
                ret = R.string.baseui_remote_ctrl_departure_delete_error_code_1;
                break;
            case "disableDeparturePlan":
                ret = R.string.baseui_remote_ctrl_departure_disable_error_code_1;
                break;
            case "enableDeparturePlan":
                ret = R.string.baseui_remote_ctrl_departure_enable_error_code_1;
                break;
            case "stopNowDeparturePlan":
                ret = R.string.baseui_remote_ctrl_departure_stop_now_error_code_1;
                break;
            case "startNowDeparturePlan":
                ret = R.string.baseui_remote_ctrl_departure_start_now_error_code_1;
                break;
            case "addChargePlan":
            case "updateChargePlan":
                ret = R.string.baseui_remote_ctrl_charge_set_error_code_1;
                break;
            case "setChargePlanValid":
                ret = R.string.baseui_remote_ctrl_charge_stop_error_code_1;
                break;
            default:
                ret = R.string.baseui_remote_ctrl_error_code_default;
                break;
        }
        return ret;
    }

    /**
     * Builds the 1002 message for starting or stopping the immediate departure plan. A function
     * counts as failed only when its getter returns the number 0, and null or any other value does
     * not. A seat pair counts as failed if either seat reports 0.
     */
    private static void showDeparturePlanErrorToast(String remoteCtrlAction,
                                                    FuncResultInfo funcResultInfo) {
        List<String> errorFuncList = new ArrayList<String>();
        // 收集执行失败的功能：座椅通风、座椅加热、空调
        if (Objects.equals(funcResultInfo.getPassagerSeatVent(), 0) || Objects.equals(
            funcResultInfo.getDriverSeatVent(), 0)) {
            errorFuncList
                .add(ResUtils.getString(R.string.baseui_remote_ctrl_departure_now_chair_vent_error));
        }
        if (Objects.equals(funcResultInfo.getPassagerSeatHeat(), 0) || Objects.equals(
            funcResultInfo.getDriverSeatHeat(), 0)) {
            errorFuncList
                .add(ResUtils.getString(R.string.baseui_remote_ctrl_departure_now_chair_heat_error));
        }
        if (Objects.equals(funcResultInfo.getHvacs(), 0)) {
            errorFuncList.add(ResUtils.getString(R.string.baseui_remote_ctrl_departure_now_hvacs_error));
        }
        // Labels keep the order vent, heat, air conditioning and are joined with the separator
        // given here. Example: if vent and air conditioning both report 0, the result holds those
        // two labels. With no failures the string is empty and the plain 1002 message is shown
        // without a list.
        String errorFuncString = Stream.of(errorFuncList.toArray(new String[0]))
            .map(item -> Objects.toString(item, ""))
            .collect(Collectors.joining("\u3001"));
        // Any action other than startNowDeparturePlan is treated as the stop case; the only caller
        // passes just these two actions.
        if ("startNowDeparturePlan".equals(remoteCtrlAction)) {
            if (TextUtils.isEmpty(errorFuncString)) {
                ToastDisplayer.showToast(
                    ResUtils.getString(R.string.baseui_remote_ctrl_departure_start_now_error_code_1002));
            } else {
                ToastDisplayer.showToast(
                    ResUtils.getString(R.string.baseui_remote_ctrl_departure_start_now_error_code_1002_with_components_error,
                        errorFuncString));
            }
        } else {
            if (TextUtils.isEmpty(errorFuncString)) {
                ToastDisplayer.showToast(
                    ResUtils.getString(R.string.baseui_remote_ctrl_departure_stop_now_error_code_1002));
            } else {
                ToastDisplayer.showToast(
                    ResUtils.getString(R.string.baseui_remote_ctrl_departure_stop_now_error_code_1002_with_components_error,
                        errorFuncString));
            }

        }
    }

    /**
     * 远控网络错误toast展示
     *
     * @param remoteCtrlAction 远控行为
     */
    public static void showRemoteCtrlNetworkErrorToast(String remoteCtrlAction) {
        // Chooses a network-failure string by action. Actions outside the listed departure and
        // charge plan names get the generic network error, and a null action throws, as any switch
        // on a null String does.
        switch (remoteCtrlAction) {
            case "addDeparturePlan":
            case "editDeparturePlan":
                ToastDisplayer.showToast(R.string.baseui_remote_ctrl_departure_set_error_code_network_error);
                break;
            case "stopDeparturePlan":
                ToastDisplayer.showToast(R.string.baseui_remote_ctrl_departure_stop_error_code_network_error);
                break;
            case "deleteDeparturePlan":
                ToastDisplayer.showToast(R.string.baseui_remote_ctrl_departure_delete_error_code_network_error);
                break;
            case "disableDeparturePlan":
                ToastDisplayer.showToast(R.string.baseui_remote_ctrl_departure_disable_error_code_network_error);
                break;
            case "enableDeparturePlan":
                ToastDisplayer.showToast(R.string.baseui_remote_ctrl_departure_enable_error_code_network_error);
                break;
            case "stopNowDeparturePlan":
                ToastDisplayer.showToast(R.string.baseui_remote_ctrl_departure_stop_now_error_code_network_error);
                break;
            case "startNowDeparturePlan":
                ToastDisplayer.showToast(R.string.baseui_remote_ctrl_departure_start_now_error_code_network_error);
                break;
            case "updateChargePlan":
            case "addChargePlan":
                ToastDisplayer.showToast(R.string.baseui_remote_ctrl_charge_set_error_code_network_error);
                break;
            case "setChargePlanValid":
                ToastDisplayer.showToast(R.string.baseui_remote_ctrl_charge_stop_error_code_network_error);
                break;
            default:
                ToastDisplayer.showToast(R.string.baseui_remote_ctrl_error_code_network_error);
                break;
        }
    }
}
