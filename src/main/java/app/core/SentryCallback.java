/*
 * Result handler for a remote vehicle request whose reactions depend on branch, which every
 * callback switches on. In branches 0 to 3 the activity is cast to SentryActivity and target to
 * EnvConfig; the default case treats target as a nullable switch widget. Success shows a toast,
 * and in the default case also turns that switch on. Business and network errors hide loading and
 * reset the switch. Retry and fatal errors are passed to a toast or to the shared error-code
 * handler.
 */
package app.core;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.huawei.uikit.hwswitch.widget.HwSwitch;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.base.widget.item.CommonSwitchItemLayout;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutSentryMainBinding;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import com.elvatra.qiankun.vehiclectrl.sentry.SentryActivity;

// Branches 0-3 serve the sentry plan switch, any other branch the charge plan.
public final class SentryCallback implements BasicCallback {
    /**
     * Branches 0 to 3 need a SentryActivity; any other value works with any BindingActivity.
     */
    public final int branch;
    public final BindingActivity activity;
    /**
     * The type depends on branch: EnvConfig for 0 to 3, otherwise the charge-plan switch, which
     * may be null. A mismatch fails with ClassCastException at the first cast.
     */
    public final Object target;

    public SentryCallback(BindingActivity activity, Object target, int branch) {
        this.branch = branch;
        this.activity = activity;
        this.target = target;
    }

    /**
     * Shared success handler; onSuccess forwards to it for every branch.
     */
    public final void handleSuccess(Void result) {
        switch(this.branch) {
            // Branches 0, 2 and 3 behave identically: hide loading, then confirm that the plan was
            // opened.
            case 0: {
                SentryActivity sentryActivity = (SentryActivity)this.activity;
                sentryActivity.hideLoading();
                ToastHelper.show(null, sentryActivity.getString(R.string.vehicle_ctrl_sentry_plan_opened), 0, 5);
                return;
            }
            // Branch 1 is the only one that reports the plan as closed.
            case 1: {
                SentryActivity sentryActivity = (SentryActivity)this.activity;
                sentryActivity.hideLoading();
                ToastHelper.show(null, sentryActivity.getString(R.string.vehicle_ctrl_sentry_plan_closed), 0, 5);
                return;
            }
            case 2: {
                SentryActivity sentryActivity = (SentryActivity)this.activity;
                sentryActivity.hideLoading();
                ToastHelper.show(null, sentryActivity.getString(R.string.vehicle_ctrl_sentry_plan_opened), 0, 5);
                return;
            }
            case 3: {
                SentryActivity sentryActivity = (SentryActivity)this.activity;
                sentryActivity.hideLoading();
                ToastHelper.show(null, sentryActivity.getString(R.string.vehicle_ctrl_sentry_plan_opened), 0, 5);
                return;
            }
            default: {
                // On charge-plan success, loading is hidden, remote control is re-enabled, the
                // outcome is logged and shown as a toast, and the switch is turned on if one was
                // given.
                this.activity.hideLoading();
                // Remote control is re-enabled on the success, business-error and network-error
                // paths of this branch, but not on the retry or fatal paths.
                PermissionChecker.setRemoteCtrlEnable(true);
                VehicleStatusStore.INSTANCE.log("addChargePlan");
                ToastHelper.show(null, "预约设置成功", 0, 5);
                // The cast accepts null, so a callback without a switch still succeeds.
                HwSwitch hwSwitch = (HwSwitch)this.target;
                if (hwSwitch != null) {
                    hwSwitch.setChecked(true);
                }

                AppLogger.INSTANCE.log("ChargeHelper", "[addChargePlan] onSuccess");
                return;
            }
        }
    }

    @Override
    public final EnvConfig envConfig() {
        // Only branches 0 to 3 supply an environment config; the default returns null.
        switch(this.branch) {
            case 0:
                // Throws ClassCastException if target is not an EnvConfig.
                return (EnvConfig)this.target;
            case 1:
                return (EnvConfig)this.target;
            case 2:
                return (EnvConfig)this.target;
            case 3:
                return (EnvConfig)this.target;
            default:
                return null;
        }
    }

    @Override
    public final void onRetryError(BasicError error) {
        // Branches 0 to 3 show the activity's message for the error as a toast; loading and the
        // switch are not touched on this path.
        switch(this.branch) {
            case 0:
                ToastHelper.show(null, SentryActivity.getErrorMessage((SentryActivity)this.activity, error), 0, 5);
                return;
            case 1:
                ToastHelper.show(null, SentryActivity.getErrorMessage((SentryActivity)this.activity, error), 0, 5);
                return;
            case 2:
                ToastHelper.show(null, SentryActivity.getErrorMessage((SentryActivity)this.activity, error), 0, 5);
                return;
            case 3:
                ToastHelper.show(null, SentryActivity.getErrorMessage((SentryActivity)this.activity, error), 0, 5);
                return;
            default:
                // The charge branch hands the error to the shared error-code handler, tagged as a
                // charge control.
                SafeCodeHelper.handleErrorCode(error, VehicleControlType.CHARGE);
                return;
        }
    }

    @Override
    public final void onFatalError(BasicError error) {
        // Handled the same way as onRetryError, branch by branch.
        switch(this.branch) {
            case 0:
                ToastHelper.show(null, SentryActivity.getErrorMessage((SentryActivity)this.activity, error), 0, 5);
                return;
            case 1:
                ToastHelper.show(null, SentryActivity.getErrorMessage((SentryActivity)this.activity, error), 0, 5);
                return;
            case 2:
                ToastHelper.show(null, SentryActivity.getErrorMessage((SentryActivity)this.activity, error), 0, 5);
                return;
            case 3:
                ToastHelper.show(null, SentryActivity.getErrorMessage((SentryActivity)this.activity, error), 0, 5);
                return;
            default:
                SafeCodeHelper.handleErrorCode(error, VehicleControlType.CHARGE);
                return;
        }
    }

    @Override
    public final void onBusinessError(BasicError error) {
        switch(this.branch) {
            // Each sentry branch hides loading, lets DialogBuilder report the error, then resets
            // the switch: unchecked for branches 0, 2 and 3.
            case 0: {
                SentryActivity sentryActivity = (SentryActivity)this.activity;
                sentryActivity.hideLoading();
                DialogBuilder.handleBusinessError(this, error);
                // Both the binding and its switch are null-checked, so a missing view skips the
                // reset without failing.
                VehicleCtrlLayoutSentryMainBinding viewBinding = sentryActivity.getViewBinding();
                if (viewBinding != null) {
                    CommonSwitchItemLayout switchSentryPlan = viewBinding.switchSentryPlan;
                    if (switchSentryPlan != null) {
                        switchSentryPlan.setChecked(false);
                    }
                }

                return;
            }
            // Branch 1, whose success toast is the closed one, turns the switch back on instead.
            case 1: {
                SentryActivity sentryActivity = (SentryActivity)this.activity;
                sentryActivity.hideLoading();
                DialogBuilder.handleBusinessError(this, error);
                VehicleCtrlLayoutSentryMainBinding viewBinding = sentryActivity.getViewBinding();
                if (viewBinding != null) {
                    CommonSwitchItemLayout switchSentryPlan = viewBinding.switchSentryPlan;
                    if (switchSentryPlan != null) {
                        switchSentryPlan.setChecked(true);
                    }
                }

                return;
            }
            case 2: {
                SentryActivity sentryActivity = (SentryActivity)this.activity;
                sentryActivity.hideLoading();
                DialogBuilder.handleBusinessError(this, error);
                VehicleCtrlLayoutSentryMainBinding viewBinding = sentryActivity.getViewBinding();
                if (viewBinding != null) {
                    CommonSwitchItemLayout switchSentryPlan = viewBinding.switchSentryPlan;
                    if (switchSentryPlan != null) {
                        switchSentryPlan.setChecked(false);
                    }
                }

                return;
            }
            case 3: {
                SentryActivity sentryActivity = (SentryActivity)this.activity;
                sentryActivity.hideLoading();
                DialogBuilder.handleBusinessError(this, error);
                VehicleCtrlLayoutSentryMainBinding viewBinding = sentryActivity.getViewBinding();
                if (viewBinding != null) {
                    CommonSwitchItemLayout switchSentryPlan = viewBinding.switchSentryPlan;
                    if (switchSentryPlan != null) {
                        switchSentryPlan.setChecked(false);
                    }
                }

                return;
            }
            default: {
                // For a charge-plan business error, the error is reported, remote control
                // re-enabled, loading hidden, the plan logged and the switch unchecked if present.
                DialogBuilder.handleBusinessError(this, error);
                PermissionChecker.setRemoteCtrlEnable(true);
                this.activity.hideLoading();
                VehicleStatusStore.INSTANCE.log("addChargePlan");
                HwSwitch hwSwitch = (HwSwitch)this.target;
                if (hwSwitch != null) {
                    hwSwitch.setChecked(false);
                }

                AppLogger.INSTANCE.log("ChargeHelper", "[addChargePlan] onBusinessError");
                return;
            }
        }
    }

    @Override
    public final void onNetworkError(Throwable throwable) {
        // Network failures reset the switches the same way as onBusinessError, but show the
        // generic network-error toast instead of a business-error report.
        switch(this.branch) {
            case 0: {
                SentryActivity sentryActivity = (SentryActivity)this.activity;
                sentryActivity.hideLoading();
                ToastHelper.show(null, ResUtils.getString(com.elvatra.qiankun.base.R.string.network_error), 0, 5);
                VehicleCtrlLayoutSentryMainBinding viewBinding = sentryActivity.getViewBinding();
                if (viewBinding != null) {
                    CommonSwitchItemLayout switchSentryPlan = viewBinding.switchSentryPlan;
                    if (switchSentryPlan != null) {
                        switchSentryPlan.setChecked(false);
                    }
                }

                return;
            }
            case 1: {
                SentryActivity sentryActivity = (SentryActivity)this.activity;
                sentryActivity.hideLoading();
                ToastHelper.show(null, ResUtils.getString(com.elvatra.qiankun.base.R.string.network_error), 0, 5);
                VehicleCtrlLayoutSentryMainBinding viewBinding = sentryActivity.getViewBinding();
                if (viewBinding != null) {
                    CommonSwitchItemLayout switchSentryPlan = viewBinding.switchSentryPlan;
                    if (switchSentryPlan != null) {
                        switchSentryPlan.setChecked(true);
                    }
                }

                return;
            }
            case 2: {
                SentryActivity sentryActivity = (SentryActivity)this.activity;
                sentryActivity.hideLoading();
                ToastHelper.show(null, ResUtils.getString(com.elvatra.qiankun.base.R.string.network_error), 0, 5);
                VehicleCtrlLayoutSentryMainBinding viewBinding = sentryActivity.getViewBinding();
                if (viewBinding != null) {
                    CommonSwitchItemLayout switchSentryPlan = viewBinding.switchSentryPlan;
                    if (switchSentryPlan != null) {
                        switchSentryPlan.setChecked(false);
                    }
                }

                return;
            }
            case 3: {
                SentryActivity sentryActivity = (SentryActivity)this.activity;
                sentryActivity.hideLoading();
                ToastHelper.show(null, ResUtils.getString(com.elvatra.qiankun.base.R.string.network_error), 0, 5);
                VehicleCtrlLayoutSentryMainBinding viewBinding = sentryActivity.getViewBinding();
                if (viewBinding != null) {
                    CommonSwitchItemLayout switchSentryPlan = viewBinding.switchSentryPlan;
                    if (switchSentryPlan != null) {
                        switchSentryPlan.setChecked(false);
                    }
                }

                return;
            }
            default: {
                // Same steps as the charge business-error path, with the network toast in place of
                // the report.
                this.activity.hideLoading();
                PermissionChecker.setRemoteCtrlEnable(true);
                VehicleStatusStore.INSTANCE.log("addChargePlan");
                ToastHelper.show(null, ResUtils.getString(com.elvatra.qiankun.base.R.string.network_error), 0, 5);
                HwSwitch hwSwitch = (HwSwitch)this.target;
                if (hwSwitch != null) {
                    hwSwitch.setChecked(false);
                }

                AppLogger.INSTANCE.log("ChargeHelper", "[addChargePlan] onNetworkError");
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object value) {
        // Every branch, the default included, forwards to handleSuccess. The cast to Void passes
        // for null, but a non-null value of another type throws ClassCastException.
        switch(this.branch) {
            case 0:
                this.handleSuccess((Void)value);
                return;
            case 1:
                this.handleSuccess((Void)value);
                return;
            case 2:
                this.handleSuccess((Void)value);
                return;
            case 3:
                this.handleSuccess((Void)value);
                return;
            default:
                this.handleSuccess((Void)value);
                return;
        }
    }
}
