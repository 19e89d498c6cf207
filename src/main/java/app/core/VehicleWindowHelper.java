/*
 * Groups static vehicle control helpers. They derive an overall window status from per-window
 * values, turn remote control error codes into toast messages, and run a window command now or
 * after a cancellable delay. They also resume a coroutine continuation through its dispatcher and
 * show a one-time notice gated by a stored preference flag. The delayed command path shares one
 * static job slot in DelayJobHelper, so a new delayed request cancels the pending one.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScopeKt;
import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.util.OpType;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleWindowData;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CompletedExceptionally;
import kotlin.Result;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.ThreadLocalEventLoop;

/**
 * Abstract codec base: subclasses supply construction from bytes or from a single char, while the
 * static helpers below need no instance.
 */
public abstract class VehicleWindowHelper implements WindowCodec {
    public static final ControlState UNDEFINED_STATE = new ControlState("UNDEFINED", 2);
    public static volatile boolean initialized;
    public static final ControlState REUSABLE_CLAIMED_STATE = new ControlState("REUSABLE_CLAIMED", 2);
    public static final ControlState NULL_STATE = new ControlState("NULL", 2);

    public abstract WindowCodec fromBytes(byte[] bytes);

    public abstract WindowCodec fromChar(char ch);

    /**
     * Returns WINDOW_OPEN's mode if any window equals it. Otherwise it returns
     * WINDOW_VENTILATION's mode if any window exceeds WINDOW_CLOSE's mode, and WINDOW_CLOSE's mode
     * if none does. Null data or a null window list returns null. Null entries are skipped, so an
     * empty list or one holding only nulls reports closed.
     */
    public static Integer getWindowStatus(VehicleWindowData data) {
        Integer status = null;
        List<Integer> windows;
        if (data != null) {
            windows = data.getWindows();
        } else {
            windows = null;
        }
        Logger2.instance.log("WindowStsHelper", LogUtils2.concatListString("[getWindowStatus] openSts: ", windows));
        if (windows != null) {
            Iterable<Integer> iterable = windows;
            boolean isCollection = iterable instanceof Collection;
            // Any window fully open means the overall status is "open"
            if (!isCollection || !((Collection) iterable).isEmpty()) {
                for (Integer window : iterable) {
                    if (window != null) {
                        VehicleControlType type = VehicleControlType.WINDOW_OPEN;
                        if (Intrinsics.areEqual(window, type.getMode())) {
                            status = type.getMode();
                            Logger2.instance.log("WindowStsHelper", StringFormatter.concat("[getWindowStatus] windowStatus: ", status));
                            return status;
                        }
                    }
                }
            }
            // Otherwise any window above the closed value means "ventilation"
            if (!isCollection || !((Collection) iterable).isEmpty()) {
                for (Integer window : iterable) {
                    if (window != null) {
                        int value = window;
                        Integer closeMode = VehicleControlType.WINDOW_CLOSE.getMode();
                        // When WINDOW_CLOSE has no mode the threshold is 0, so any positive window
                        // value counts as ventilation. Values at or below the threshold are
                        // treated as closed.
                        if (value <= (closeMode != null ? closeMode.intValue() : 0)) {
                            continue;
                        }
                        status = VehicleControlType.WINDOW_VENTILATION.getMode();
                        Logger2.instance.log("WindowStsHelper", StringFormatter.concat("[getWindowStatus] windowStatus: ", status));
                        return status;
                    }
                }
            }
            status = VehicleControlType.WINDOW_CLOSE.getMode();
        }
        // Status is still null here only when data or its window list is null.
        Logger2.instance.log("WindowStsHelper", StringFormatter.concat("[getWindowStatus] windowStatus: ", status));
        return status;
    }

    /**
     * Logs the error, picks a message and shows it as a toast. A null error uses a fixed message,
     * and known codes map to string resources, with two pairs of codes sharing one resource each.
     * Any other code falls back to a message chosen by the operation type.
     */
    public static void handleErrorCode(BasicError basicError, OpType opType) {
        Logger2.instance.log("SafeCodeErrorCodeHelper",
                StringFormatter.concat("[handleErrorCode] code: ", basicError != null ? Integer.valueOf(basicError.getCode()) : null, ", msg: ",
                basicError != null ? basicError.getMsg() : null));
        WeakReference toastRef = ToastHelper.toastRef;
        String format;
        if (basicError == null) {
            format = "服务不可用，请稍后再试";
        } else {
            switch (basicError.getCode()) {
                case 100002:
                    format = ResUtils.getString(R.string.vehicle_ctrl_remote_ctrl_error_100002);
                    break;
                case 100012:
                case 100015:
                    format = ResUtils.getString(R.string.vehicle_ctrl_remote_ctrl_error_100015);
                    break;
                case 230181:
                case 230183:
                    format = ResUtils.getString(R.string.vehicle_ctrl_remote_ctrl_error_230183);
                    break;
                case 230185:
                    format = ResUtils.getString(R.string.vehicle_ctrl_remote_ctrl_error_230185);
                    break;
                default: {
                    int index;
                    if (opType == null) {
                        index = -1;
                    } else {
                        // The ordinal goes through the generated switch map. A null opType gives
                        // -1, and any index other than 1 to 4 falls to the generic operation error
                        // string.
                        index = OpTypeMappings.$SwitchMap$com$elvatra$qiankun$base$util$OpType[opType.ordinal()];
                    }
                    if (index == 1) {
                        format = "验证码发送失败";
                    } else if (index == 2) {
                        format = "验证码错误或失效";
                    } else if (index == 3) {
                        format = "设置安全码失败";
                    } else if (index == 4) {
                        format = "重置安全码失败";
                    } else {
                        format = ResUtils.getString(R.string.vehicle_ctrl_op_error);
                    }
                    break;
                }
            }
        }
        ToastHelper.show(null, format, 0, 5);
    }

    /**
     * Wraps the callback, the retry flag and the optional follow-up into one action. With
     * shouldCloseImmediately the action runs now on the calling thread. Otherwise it is scheduled
     * through DelayJobContinuation in a new main-dispatcher scope, and the job is stored so a
     * later call can cancel it.
     */
    public static void handleWindowControlResult(boolean isNeedRetry, boolean shouldCloseImmediately, BooleanCallback2 actionCallback, Function0 function0) {
        Intrinsics.checkNotNullParameter(actionCallback, "onActionCallback");
        Logger2 logHelper = Logger2.instance;
        logHelper.log("WindowStsHelper", "[handleWindowControlResult] isNeedRetry: " + isNeedRetry + ", shouldCloseImmediately: " + shouldCloseImmediately);
        Function0 windowCommandAction = new WindowCommandAction(actionCallback, isNeedRetry, function0);
        if (shouldCloseImmediately) {
            windowCommandAction.invoke();
        } else {
            logHelper.log("DelayJobHelper", "setDelayJob");
            // Cancel before replacing: at most one delayed window action is kept pending, and a
            // second call replaces the first instead of running both.
            Job previousJob = DelayJobHelper.delayJob;
            if (previousJob != null) {
                previousJob.cancel(null);
            }
            DelayJobHelper.delayJob = null;
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            DelayJobHelper.delayJob = CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(mainDispatcher), null, new DelayJobContinuation(windowCommandAction, null), 3);
        }
    }

    /**
     * Resumes a continuation with a result. A DispatchedContinuation goes through its dispatcher;
     * any other continuation is resumed with resumeWith directly. A success value is wrapped with
     * the cancellation callback when one is given, and a failure becomes CompletedExceptionally.
     * That state is stored on the continuation whenever it is handed to a dispatcher or event loop
     * instead of being resumed inline.
     */
    public static final void resumeCancellable(Continuation continuation, Object obj, Function1 function1) {
        Object obj2;
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
            Throwable exceptionOrNull = obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
            if (exceptionOrNull == null) {
                if (function1 != null) {
                    obj2 = new kotlinx.coroutines.CompletedWithCancellation(obj, function1);
                } else {
                    obj2 = obj;
                }
            } else {
                obj2 = new CompletedExceptionally(exceptionOrNull, false);
            }
            Continuation continuation2 = dispatchedContinuation.continuation;
            kotlin.coroutines.CoroutineContext context = continuation2.getContext();
            CoroutineDispatcher coroutineDispatcher = dispatchedContinuation.dispatcher;
            // If the dispatcher needs to dispatch, the state is stashed and the continuation is
            // dispatched; the method returns without running it.
            if (coroutineDispatcher.isDispatchNeeded(context)) {
                dispatchedContinuation._state = obj2;
                dispatchedContinuation.resumeMode = 1;
                coroutineDispatcher.dispatch(continuation2.getContext(), dispatchedContinuation);
                return;
            }
            EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
            // An active unconfined loop on this thread queues the continuation instead of nesting
            // another resume, which keeps the stack from growing with chained resumptions.
            if (eventLoop.isUnconfinedLoopActive()) {
                dispatchedContinuation._state = obj2;
                dispatchedContinuation.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatchedContinuation);
                return;
            }
            // Inline path: the use count is raised so nested unconfined resumes queue on this
            // loop, and the finally block always lowers it again.
            eventLoop.incrementUseCount(true);
            try {
                Job job = continuation2.getContext().get(Job.Key);
                // A missing or active Job resumes normally. A cancelled Job first lets the
                // cancellation callback see the original state, then resumes with a
                // CancellationException failure.
                if (job == null || job.isActive()) {
                    kotlin.coroutines.CoroutineContext context2 = continuation2.getContext();
                    UndispatchedCoroutine undispatchedMarker = null;
                    Object updateThreadContext = ThreadContextKt.updateThreadContext(context2, dispatchedContinuation.countOrElement);
                    // Thread context is swapped only when the context has thread elements; the
                    // undispatched marker decides whether the finally block here restores it.
                    if (updateThreadContext != ThreadContextKt.NO_THREAD_ELEMENTS) {
                        undispatchedMarker = CoroutineContextKt.updateUndispatchedCompletion(continuation2, context2, updateThreadContext);
                    }
                    try {
                        continuation2.resumeWith(obj);
                    } finally {
                        if (undispatchedMarker == null || undispatchedMarker.clearThreadContext()) {
                            ThreadContextKt.restoreThreadContext(context2, updateThreadContext);
                        }
                    }
                } else {
                    CancellationException cancellationException = ((JobSupport) job).getCancellationException();
                    dispatchedContinuation.cancelCompletedResult$kotlinx_coroutines_core(obj2, cancellationException);
                    dispatchedContinuation.resumeWith(ResultKt.createFailure(cancellationException));
                }
                // Drains any continuations queued on the unconfined loop during the resume, before
                // the use count is lowered.
                do {
                } while (eventLoop.processUnconfinedEvent());
            } catch (Throwable th) {
                dispatchedContinuation.handleFatalException$kotlinx_coroutines_core(th, null);
            } finally {
                eventLoop.decrementUseCount(true);
            }
        } else {
            continuation.resumeWith(obj);
        }
    }

    /**
     * Runs the callback at once when the stored is_first_open flag is true. Otherwise it shows a
     * notice dialog whose only button receives the callback and context through
     * DeleteClickListener.
     */
    public static void showFirstOpenNotice(Context context, Function0 function0) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A new Lazy is created and read on every call, so the preferences lookup is not cached
        // between calls.
        Object value = LazyKt.lazy(new SharedPrefsInit(context, "sp_cloud_live")).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-sharedPreferences>(...)");
        // The flag defaults to false, so the dialog is shown when no value is stored.
        if (((SharedPreferences) value).getBoolean("is_first_open", false)) {
            function0.invoke();
            return;
        }
        CommonDialog2 commonDialog = new CommonDialog2(context, Integer.valueOf(R.style.AlertDialog_Fullscreen_a50));
        commonDialog.disableCancelOnTouchOutside();
        CommonDialog2.setCenteredTitle(commonDialog, "注意事项");
        CommonDialog2.setContent(commonDialog,
                "\u60a8\u6709\u4e49\u52a1\u67e5\u9605\u5e76\u9075\u5b88\u5f53\u524d\u4e2a\u4eba\u4fe1\u606f\u4fdd\u62a4\u3001\u6570\u636e\u5b89\u5168\u7b49\u9002\u7528\u7684\u6cd5\u5f8b\u6cd5\u89c4\uff0c\u4ee5\u53ca\u6240\u5728\u5730\u573a\u6240\u5bf9\u4e8e\u4f7f\u7528\u6444\u50cf\u5934\u7684\u76f8\u5173\u89c4\u5b9a\uff0c\u9700\u5728\u6b64\u524d\u63d0\u4e0b\u4f7f\u7528\u672c\u670d\u52a1\u3002\u60a8\u4e0d\u5f97\u57fa\u4e8e\u4efb\u4f55\u975e\u6cd5\u76ee\u7684\u4f7f\u7528\u8be5\u670d\u52a1\uff0c\u4e0d\u5f97\u6ee5\u7528\u672c\u670d\u52a1\u8fdb\u884c\u4efb\u4f55\u8fdd\u6cd5\u6d3b\u52a8\uff0c\u5426\u5219\u60a8\u9700\u81ea\u884c\u627f\u62c5\u5168\u90e8\u7684\u6cd5\u5f8b\u8d23\u4efb\u3002",
                null, null, null, 14);
        // -2 is DialogInterface.BUTTON_NEGATIVE, the only button this dialog gets.
        commonDialog.setButton(-2, "知道了", new DeleteClickListener(4, function0, context));
        commonDialog.show();
    }
}
