/*
 * Handles the reply to a sentry-plan request from SentryActivity, with one variant number per
 * request fixed by the constructor. Success hides loading and shows the opened or closed toast.
 * Business and network errors hide loading, report the error and then reset the sentry-plan
 * switch, while retry and fatal errors only show the activity's error message. Variant 1 is the
 * one that differs: it shows "closed" on success and re-checks the switch on failure. Every other
 * value, including any above 2, behaves like 0.
 */
package app.core;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.elvatra.qiankun.base.widget.item.CommonSwitchItemLayout;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutSentryMainBinding;
import com.elvatra.qiankun.vehiclectrl.sentry.SentryActivity;

public final class SentryPlanCallback implements BasicCallback {
    /**
     * Read on every callback and never changed after construction, so one instance serves a single
     * kind of request.
     */
    public final int variant;
    public final SentryActivity activity;

    @Override
    public final EnvConfig envConfig() {
        // Every variant returns null.
        switch (this.variant) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            default:
                return null;
        }
    }

    /**
     * Only onSuccess calls this, and the result is never read.
     */
    public final void applyPlanResult(Void result) {
        switch (this.variant) {
            case 0:
                this.activity.hideLoading();
                // The text comes from the activity's getString, while the network path below uses
                // ResUtils instead.
                ToastHelper.show(null, this.activity.getString(R.string.vehicle_ctrl_sentry_plan_opened), 0, 5);
                return;
            case 1:
                this.activity.hideLoading();
                ToastHelper.show(null, this.activity.getString(R.string.vehicle_ctrl_sentry_plan_closed), 0, 5);
                return;
            case 2:
                this.activity.hideLoading();
                ToastHelper.show(null, this.activity.getString(R.string.vehicle_ctrl_sentry_plan_opened), 0, 5);
                return;
            default:
                this.activity.hideLoading();
                ToastHelper.show(null, this.activity.getString(R.string.vehicle_ctrl_sentry_plan_opened), 0, 5);
                return;
        }
    }

    /**
     * Every variant casts the result to Void, so a non-null result of another type fails here with
     * ClassCastException.
     */
    @Override
    public final void onSuccess(Object result) {
        switch (this.variant) {
            case 0:
                applyPlanResult((Void) result);
                return;
            case 1:
                applyPlanResult((Void) result);
                return;
            case 2:
                applyPlanResult((Void) result);
                return;
            default:
                applyPlanResult((Void) result);
                return;
        }
    }

    /**
     * Retry errors neither hide the loading indicator nor touch the switch. The text comes from
     * SentryActivity.getErrorMessage with this activity and the error.
     */
    @Override
    public final void onRetryError(BasicError basicError) {
        switch (this.variant) {
            case 0:
                ToastHelper.show(null, SentryActivity.getErrorMessage(this.activity, basicError), 0, 5);
                return;
            case 1:
                ToastHelper.show(null, SentryActivity.getErrorMessage(this.activity, basicError), 0, 5);
                return;
            case 2:
                ToastHelper.show(null, SentryActivity.getErrorMessage(this.activity, basicError), 0, 5);
                return;
            default:
                ToastHelper.show(null, SentryActivity.getErrorMessage(this.activity, basicError), 0, 5);
                return;
        }
    }

    /**
     * Same as onRetryError: only a toast, and the loading indicator is left as it was.
     */
    @Override
    public final void onFatalError(BasicError basicError) {
        switch (this.variant) {
            case 0:
                ToastHelper.show(null, SentryActivity.getErrorMessage(this.activity, basicError), 0, 5);
                return;
            case 1:
                ToastHelper.show(null, SentryActivity.getErrorMessage(this.activity, basicError), 0, 5);
                return;
            case 2:
                ToastHelper.show(null, SentryActivity.getErrorMessage(this.activity, basicError), 0, 5);
                return;
            default:
                ToastHelper.show(null, SentryActivity.getErrorMessage(this.activity, basicError), 0, 5);
                return;
        }
    }

    /**
     * Business errors go through DialogBuilder instead of a toast, unlike the other error paths.
     */
    @Override
    public final void onBusinessError(BasicError basicError) {
        switch (this.variant) {
            case 0: {
                this.activity.hideLoading();
                DialogBuilder.handleBusinessError(this, basicError);
                // The binding may be null, and so may its switch. Either case skips the reset, but
                // loading is still hidden and the error still reported.
                VehicleCtrlLayoutSentryMainBinding viewBinding = this.activity.getViewBinding();
                if (viewBinding != null) {
                    CommonSwitchItemLayout commonSwitchItemLayout = viewBinding.switchSentryPlan;
                    if (commonSwitchItemLayout != null) {
                        // Example: a business error on a variant-0 request leaves switchSentryPlan
                        // unchecked, whatever its state was before.
                        commonSwitchItemLayout.setChecked(false);
                    }
                }
                return;
            }
            case 1: {
                this.activity.hideLoading();
                DialogBuilder.handleBusinessError(this, basicError);
                VehicleCtrlLayoutSentryMainBinding viewBinding2 = this.activity.getViewBinding();
                if (viewBinding2 != null) {
                    CommonSwitchItemLayout commonSwitchItemLayout2 = viewBinding2.switchSentryPlan;
                    if (commonSwitchItemLayout2 != null) {
                        // Variant 1, whose success toast says the plan closed, checks the switch
                        // instead, so after a failed variant-1 request the switch shows on.
                        commonSwitchItemLayout2.setChecked(true);
                    }
                }
                return;
            }
            case 2: {
                this.activity.hideLoading();
                DialogBuilder.handleBusinessError(this, basicError);
                VehicleCtrlLayoutSentryMainBinding viewBinding3 = this.activity.getViewBinding();
                if (viewBinding3 != null) {
                    CommonSwitchItemLayout commonSwitchItemLayout3 = viewBinding3.switchSentryPlan;
                    if (commonSwitchItemLayout3 != null) {
                        // Variant 2 and the default branch repeat variant 0 exactly and uncheck
                        // the switch.
                        commonSwitchItemLayout3.setChecked(false);
                    }
                }
                return;
            }
            default: {
                this.activity.hideLoading();
                DialogBuilder.handleBusinessError(this, basicError);
                VehicleCtrlLayoutSentryMainBinding viewBinding4 = this.activity.getViewBinding();
                if (viewBinding4 != null) {
                    CommonSwitchItemLayout commonSwitchItemLayout4 = viewBinding4.switchSentryPlan;
                    if (commonSwitchItemLayout4 != null) {
                        commonSwitchItemLayout4.setChecked(false);
                    }
                }
                return;
            }
        }
    }

    /**
     * The throwable is not read. Every variant shows the same network message and differs only in
     * the switch state it sets.
     */
    @Override
    public final void onNetworkError(Throwable throwable) {
        switch (this.variant) {
            case 0: {
                // The network message is fetched with ResUtils.getString from the base module's
                // resources, not through the activity.
                this.activity.hideLoading();
                ToastHelper.show(null, ResUtils.getString(com.elvatra.qiankun.base.R.string.network_error), 0, 5);
                VehicleCtrlLayoutSentryMainBinding viewBinding = this.activity.getViewBinding();
                if (viewBinding != null) {
                    CommonSwitchItemLayout commonSwitchItemLayout = viewBinding.switchSentryPlan;
                    if (commonSwitchItemLayout != null) {
                        commonSwitchItemLayout.setChecked(false);
                    }
                }
                return;
            }
            case 1: {
                this.activity.hideLoading();
                ToastHelper.show(null, ResUtils.getString(com.elvatra.qiankun.base.R.string.network_error), 0, 5);
                VehicleCtrlLayoutSentryMainBinding viewBinding2 = this.activity.getViewBinding();
                if (viewBinding2 != null) {
                    CommonSwitchItemLayout commonSwitchItemLayout2 = viewBinding2.switchSentryPlan;
                    if (commonSwitchItemLayout2 != null) {
                        // As with business errors, only variant 1 turns the switch on after a
                        // network failure.
                        commonSwitchItemLayout2.setChecked(true);
                    }
                }
                return;
            }
            case 2: {
                this.activity.hideLoading();
                ToastHelper.show(null, ResUtils.getString(com.elvatra.qiankun.base.R.string.network_error), 0, 5);
                VehicleCtrlLayoutSentryMainBinding viewBinding3 = this.activity.getViewBinding();
                if (viewBinding3 != null) {
                    CommonSwitchItemLayout commonSwitchItemLayout3 = viewBinding3.switchSentryPlan;
                    if (commonSwitchItemLayout3 != null) {
                        commonSwitchItemLayout3.setChecked(false);
                    }
                }
                return;
            }
            default: {
                this.activity.hideLoading();
                ToastHelper.show(null, ResUtils.getString(com.elvatra.qiankun.base.R.string.network_error), 0, 5);
                VehicleCtrlLayoutSentryMainBinding viewBinding4 = this.activity.getViewBinding();
                if (viewBinding4 != null) {
                    CommonSwitchItemLayout commonSwitchItemLayout4 = viewBinding4.switchSentryPlan;
                    if (commonSwitchItemLayout4 != null) {
                        commonSwitchItemLayout4.setChecked(false);
                    }
                }
                return;
            }
        }
    }

    /**
     * The caller picks the variant and there is no range check, so out-of-range values fall to the
     * default branches.
     */
    public SentryPlanCallback(SentryActivity sentryActivity, int variant) {
        this.variant = variant;
        this.activity = sentryActivity;
    }
}
