/*
 * Sends phone commands to the vehicle and tracks a numbered button state around them. Each send
 * method issues a phone command and publishes a loading state. It then arms a CountTimer set to
 * count 1 with a 10-second period; when that timer calls onDone, a KPI failure is reported, state
 * 9 is published and a retry toast is shown. Vehicle real-state updates and button-state
 * notifications cancel the timer and start or exit the drive route. mLastButtonState is shared by
 * the timer callback and both notify methods, which compare each new state against it.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.UAvpMsgViewModel;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.FailureReasonPropertiesDto;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;

/**
 * 指令管理
 */
public class VehicleCommandManager implements NavigationView2 {
    private static final String TAG = "VehicleCommandManagement";

    private static final int COMMAND_LOAD_COUNT = 1;

    private static final long COMMAND_LOAD_PERIOD = 10000L;

    private CountTimer mCommandLoadTimer;

    /**
     * Holds the previous button state. It starts at 0, which matches no branch in
     * notifyButtonStateUpdate, and the timeout callback forces it to 9.
     */
    private int mLastButtonState = 0;

    /**
     * Returns true only when the view model exists and reports Boolean.TRUE. A missing view model,
     * or a null or false answer, yields false and logs an error. The result is the second argument
     * of every sendPhoneCommand call.
     */
    private boolean isNewPhoneCommand() {
        final UAvpMsgViewModel styleViewModel = ViewModelFactory.getViewModel(UAvpMsgViewModel.class);
        Boolean sendStartCommand = styleViewModel != null ? styleViewModel.isNewPhoneCommand() : null;
        if (!Boolean.TRUE.equals(sendStartCommand)) {
            LogUtil2.error(TAG, "onExecuteStartCommand sendStartCommand == FALSE");
            return false;
        }
        return true;
    }

    /**
     * Skips startDriveRoute when the route reports as already started, so the two callers, case 7
     * below and notifyRealStateUpdate, do not start it twice. Returns false when skipped or when
     * startDriveRoute fails.
     */
    private boolean onExecuteStartCommand() {
        if (UAvpModule.mapManagement().isStartedDriveRoute()) {
            LogUtil2.info(TAG, "onExecuteStartCommand isStartedDriveRoute == TRUE");
            return false;
        }
        boolean isStart = UAvpModule.mapManagement().startDriveRoute();
        if (!isStart) {
            LogUtil2.error(TAG, "onExecuteStartCommand !isStart");
            return false;
        }
        return true;
    }

    private void startCommandLoadTimer(int command) {
        // Finishing any earlier timer first keeps a single pending timeout, so a new command
        // replaces the previous command's timeout instead of stacking with it.
        finishCommandLoadTimer();
        mCommandLoadTimer = CountTimer.builder()
                .setListener(new CountTimer.TimerListener() {
                    @Override
                    public void onDone(@NonNull CountTimer countTimer) {
                        LogUtil2.info(TAG, "getStartLoadTimer onDone");
                        // The command captured from the caller picks the KPI event id, and each of
                        // the four reports failure reason 1 with result failed. Only the start
                        // command, 1, also lifts the select-event suspension that sendStartCommand
                        // set.
                        if (command == 1) {
                            UAvpModule.mapManagement().suspendSelectEvent(false);
                            FailureReasonPropertiesDto failureReasonPropertiesDto = new FailureReasonPropertiesDto();
                            failureReasonPropertiesDto.setFailureReason(1);
                            UAvpModule.serviceManagement()
                                    .kpiReport("30309", failureReasonPropertiesDto, "failed");
                        } else if (command == 4) {
                            FailureReasonPropertiesDto failureReasonPropertiesDto = new FailureReasonPropertiesDto();
                            failureReasonPropertiesDto.setFailureReason(1);
                            UAvpModule.serviceManagement()
                                    .kpiReport("30312", failureReasonPropertiesDto, "failed");
                        } else if (command == 2) {
                            FailureReasonPropertiesDto failureReasonPropertiesDto = new FailureReasonPropertiesDto();
                            failureReasonPropertiesDto.setFailureReason(1);
                            UAvpModule.serviceManagement()
                                    .kpiReport("30310", failureReasonPropertiesDto, "failed");
                        } else if (command == 3) {
                            FailureReasonPropertiesDto failureReasonPropertiesDto = new FailureReasonPropertiesDto();
                            failureReasonPropertiesDto.setFailureReason(1);
                            UAvpModule.serviceManagement()
                                    .kpiReport("30311", failureReasonPropertiesDto, "failed");
                        }
                        // These steps run for every command value, including values outside 1 to 4
                        // that skip the KPI report.
                        CarStateTopicManager.getInstance().publish(ButtonStateTopic.class, new ButtonStateTopic(9));
                        UAvpModule.serviceManagement().stopPhoneCommandTimer();
                        // Setting 9 directly makes the next notifyButtonStateUpdate compare
                        // against it, so that call takes neither the start branch nor the exit
                        // branch.
                        mLastButtonState = 9;
                        ToastUtil.showUiToast("无法连接车辆，请重试");
                    }
                })
                .setCount(COMMAND_LOAD_COUNT)
                .setPeriod(COMMAND_LOAD_PERIOD)
                .setAuto(true)
                .build();
    }

    @Override
    public void notifyButtonStateUpdate(@NonNull ButtonStateTopic buttonStateTopic) {
        LogUtil2.info(TAG, "notifyButtonStateUpdate => buttonSate = ", buttonStateTopic.getButtonState());
        // The branch depends on the previous state. From 1 (start loading), a 7 starts the route;
        // from 6 (exit loading), an 8 exits it; a 9 from either only logs.
        if (mLastButtonState == 1) {
            switch (buttonStateTopic.getButtonState()) {
                case 7:
                    ElementRoute selectedLastRoute = UAvpModule.mapManagement().getSelectedLastRoute();
                    UAvpMsgViewModel styleViewModel = ViewModelFactory.getViewModel(UAvpMsgViewModel.class);
                    if (styleViewModel != null) {
                        // Passes the selected route's distance, or 0 when no route is selected.
                        styleViewModel.startInit(selectedLastRoute == null ? 0 : selectedLastRoute.getDistance());
                    }
                    onExecuteStartCommand();
                    LogUtil2.warn(TAG, "notifyButtonStateUpdate is START_LOADING to CONFIRM_OTHER.");
                    break;

                case 9:
                    LogUtil2.error(TAG, "notifyButtonStateUpdate is START_LOADING to TIMEOUT.");
                    break;

                default:
                    break;
            }
        } else if (mLastButtonState == 6) {
            if (buttonStateTopic.getButtonState() == 9) {
                LogUtil2.error(TAG, "notifyButtonStateUpdate is EXIT_LOADING to TIMEOUT");
            } else if (buttonStateTopic.getButtonState() == 8) {
                UAvpModule.mapManagement().exitDrivingRoute();
                LogUtil2.info(TAG, "notifyButtonStateUpdate is EXIT_LOADING to CONFIRM_EXIT");
                // Only for a charge task whose exit state is 3, the route and the target are
                // cleared, the module is reset and the heartbeat is restarted, in that order.
                if (UAvpModule.isChargeTask() && UAvpModule.getExitState() == 3) {
                    UAvpModule.sendCommand(Command.CLEAR_ROUTE);
                    UAvpModule.sendCommand(Command.CANCEL_TARGET);
                    UAvpModule.resetVpd();
                    UAvpModule.sendCommand(Command.RESTART_HEARTBEAT);
                }
            }
        }
        // Stored after the branches so that they always compare the previous state with the new
        // one.
        mLastButtonState = buttonStateTopic.getButtonState();
    }

    @Override
    public void notifyRealStateUpdate(@NonNull UAvpRealState state) {
        LogUtil2.info(TAG, " notifyRealStateUpdate 1 -- : ", state);
        // Once the vehicle reports navigating or pause-ready, the command counts as confirmed: the
        // timeout is finished and state 7 is published.
        if (state.isNavigating() || state.isPauseReady()) {
            LogUtil2.info(TAG, "notifyRealStateUpdate finish cancel mCommandLoadTimer");
            finishCommandLoadTimer();

            CarStateTopicManager.getInstance().publish(
                    ButtonStateTopic.class,
                    new ButtonStateTopic(7));

            // Only OTHER_CRUISE suspends select events on this path.
            if (state == UAvpRealState.OTHER_CRUISE) {
                UAvpModule.mapManagement().suspendSelectEvent(true);
            }
            // Skips the start when the route already reports as started.
            onExecuteStartCommand();
        } else if (mLastButtonState == 6) {
            // While an exit is loading (state 6), any other real state counts as confirmation of
            // the exit: the timer is finished and state 8 is published.
            LogUtil2.info(TAG, " notifyRealStateUpdate 2 -- : ", state);
            LogUtil2.info(TAG, "notifyRealStateUpdate finish cancel mCommandLoadTimer");
            finishCommandLoadTimer();
            CarStateTopicManager.getInstance().publish(
                    ButtonStateTopic.class,
                    new ButtonStateTopic(8));
        }
    }

    @Override
    public void onCleared() {
        NavigationView2.super.onCleared();
        // Finishes any pending timeout in addition to the default clearing.
        finishCommandLoadTimer();
    }

    private void finishCommandLoadTimer() {
        // The field is set to null after finishing, so repeated calls do nothing.
        if (mCommandLoadTimer != null) {
            mCommandLoadTimer.finish();
            mCommandLoadTimer = null;
        }
    }

    @Override
    public void sendContinueCommand() {
        // Continue, exit and pause follow the same pattern: phone command 3, 4 or 2, then loading
        // state 5, 6 or 3, then a timeout tagged with the same command number.
        UAvpModule.serviceManagement().sendPhoneCommand(3, isNewPhoneCommand());
        CarStateTopicManager.getInstance().publish(ButtonStateTopic.class, new ButtonStateTopic(5));
        startCommandLoadTimer(3);
    }

    @Override
    public void sendExitCommand() {
        UAvpModule.serviceManagement().sendPhoneCommand(4, isNewPhoneCommand());
        CarStateTopicManager.getInstance().publish(ButtonStateTopic.class, new ButtonStateTopic(6));
        startCommandLoadTimer(4);
    }

    @Override
    public void sendPauseCommand() {
        UAvpModule.serviceManagement().sendPhoneCommand(2, isNewPhoneCommand());
        CarStateTopicManager.getInstance().publish(ButtonStateTopic.class, new ButtonStateTopic(3));
        startCommandLoadTimer(2);
    }

    @Override
    public void sendStartCommand() {
        LogUtil2.info(TAG, "VehicleCommandManagement sendStartCommand");
        // Suspends select events before sending. In this class, only the start command's timeout
        // callback lifts the suspension again.
        UAvpModule.mapManagement().suspendSelectEvent(true);
        UAvpModule.serviceManagement().sendPhoneCommand(1, isNewPhoneCommand());
        CarStateTopicManager.getInstance().publish(ButtonStateTopic.class, new ButtonStateTopic(1));
        startCommandLoadTimer(1);
    }
}
