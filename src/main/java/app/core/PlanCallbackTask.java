/*
 * Packs several small callbacks into one class, with kind choosing the behaviour and arg and
 * target cast differently on each path. As a VoidAction, kinds 0 and 1 show something and set a
 * shared flag, and other kinds disable a departure plan. As a Retrofit callback, kinds 0 and 1
 * complete a CompletableFuture, and other kinds hand the result to another callback on an
 * executor. An instance only works on the path its constructor arguments were chosen for.
 */
package app.core;

import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.prepare.adapter.ReserveItemAdapter;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import retrofit2.Call;
import retrofit2.Response;

    public final class PlanCallbackTask implements VoidAction, retrofit2.Callback {
        public final int kind;
        public final Object arg;
        public final Object target;

        public PlanCallbackTask(int kind, Object arg, Object target) {
            this.kind = kind;
            this.arg = arg;
            this.target = target;
        }

        /**
         * This constructor always builds kind 1 for execute, with the flag as target and the
         * callbacks as arg.
         */
        public PlanCallbackTask(SerializableBoolean serializableBoolean, LifecycleCallbacks lifecycleCallbacks) {
            this.kind = 1;
            this.target = serializableBoolean;
            this.arg = lifecycleCallbacks;
        }

        @Override
        public void execute() {
            int kind = this.kind;
            Object arg = this.arg;
            Object target = this.target;
            switch (kind) {
                // Kinds 0 and 1 differ only in order. Kind 0 calls onShow before setting the flag,
                // so if onShow throws the flag stays false; kind 1 sets the flag first.
                case 0: {
                    ((LifecycleCallbacks) arg).onShow();
                    ((SerializableBoolean) target).element = true;
                    return;
                }
                case 1: {
                    ((SerializableBoolean) target).element = true;
                    ((LifecycleCallbacks) arg).onShow();
                    return;
                }
                case 2:
                default: {
                    ReserveItemAdapter adapter = (ReserveItemAdapter) arg;
                    Long reserveTime = adapter.reserveTime;
                    ReserveItem plan = (ReserveItem) target;
                    Long planId = plan.planId;
                    // The request always asks for enable false. A missing plan id or reserve time
                    // ends with remote control set enabled and an error toast instead of a
                    // request.
                    PermissionChecker.resetRemoteCtrl();
                    Logger.INSTANCE.info(adapter.tag, new String[]{"setDeparturePlanEnable,type:false"});
                    if (planId == null || reserveTime == null) {
                        PermissionChecker.setRemoteCtrlEnable(true);
                        ToastHelper.show(R.string.vehicle_ctrl_vehicle_prepare_get_plan_req_error, null, 0, 6);
                        return;
                    }
                    BaseView.State state = BaseView.State.REFRESH;
                    adapter.activity.showLoading(state, "正在加载...", true, false, true);
                    VehicleStatusStore.INSTANCE.track("setDeparturePlanEnable");
                    ApiFactory.getRemoteCtrlMng()
                            .setDeparturePlanEnable(
                                    reserveTime, planId, false, new ControlCallback2(adapter, 3));
                    return;
                }
            }
        }

        @Override
        public void onFailure(Call call, Throwable t) {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0: {
                    ((CompletableFuture) target).completeExceptionally(t);
                    return;
                }
                case 1: {
                    ((CompletableFuture) target).completeExceptionally(t);
                    return;
                }
                case 2:
                default: {
                    // The delegate callback is not called directly. The failure is posted to the
                    // executor held by the ExecutorCall in arg.
                    Executor executor = ((ExecutorCall) arg).callbackExecutor;
                    retrofit2.Callback callback = (retrofit2.Callback) target;
                    executor.execute(new ActionRunnable2(this, 18, callback, t));
                    return;
                }
            }
        }

        @Override
        public void onResponse(Call call, Response response) {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0: {
                    // Kind 0 completes with the body only for a successful HTTP status and fails
                    // the future with an HttpException otherwise, e.g. a 404 reaches callers as an
                    // exception.
                    if (response.raw().isSuccessful()) {
                        ((CompletableFuture) target).complete(response.body());
                    } else {
                        ((CompletableFuture) target).completeExceptionally(new HttpException(response));
                    }
                    return;
                }
                // Kind 1 completes with the whole Response whatever its status, leaving status
                // checks to the caller.
                case 1: {
                    ((CompletableFuture) target).complete(response);
                    return;
                }
                case 2:
                default: {
                    Executor executor = ((ExecutorCall) arg).callbackExecutor;
                    retrofit2.Callback callback = (retrofit2.Callback) target;
                    // Success results are posted the same way as failures, wrapped together with
                    // the callback and the response.
                    executor.execute(new ActionRunnable2(this, 17, callback, response));
                    return;
                }
            }
        }
    }
