/*
 * Turns a numeric control code into a toast after logging the code. Code 1 shows the caller's own
 * string resource. The codes -5 to -1, and any other value, map to fixed vehicle-control strings
 * looked up through the application context in AppHolder. That context must be set before any code
 * other than 1 arrives, or the lookup throws.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.elvatra.qiankun.vehicle_ctrl.R;

import java.lang.ref.WeakReference;

public abstract class BleRkeHelper {
    /**
     * textId is only read for code 1; for every other code it is ignored and the message depends
     * on the code alone. For example, -3 gives the sending text and 7 gives the send-fail text.
     */
    public static void showControlCodeMessage(int controlCode, int textId) {
        Logger2.INSTANCE.log("BleRKEHelper", StringFormatter.concat("[controlCode] ", controlCode));
        // Starts empty and stays empty if the application has no resources, so the final toast is
        // then shown with an empty message.
        String string = "";
        if (controlCode == 1) {
            WeakReference weakReference = ToastHelper.reference;
            // The success path returns here, so the code-to-text mapping below never runs for code
            // 1.
            ToastHelper.show(textId, null, 0, 6);
            return;
        }
        if (controlCode != -5) {
            if (controlCode != -4) {
                if (controlCode != -3) {
                    if (controlCode != -2) {
                        if (controlCode != -1) {
                            // Any code other than 1 and -5 to -1 lands here and shares the
                            // send-fail text with -1.
                            int vehicle_ctrl_ble_rke_send_fail = R.string.vehicle_ctrl_ble_rke_send_fail;
                            Context context = AppHolder.mApplication;
                            // A null application context means it was never initialised, and the
                            // call throws instead of showing a toast.
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                                throw null;
                            }
                            // Resources are checked before getString, so a missing resource table
                            // leaves the message empty instead of failing.
                            if (context.getResources() != null) {
                                Context context2 = AppHolder.mApplication;
                                if (context2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                                    throw null;
                                }
                                string = context2.getString(vehicle_ctrl_ble_rke_send_fail);
                                Intrinsics.checkNotNullExpressionValue(string, "ApplicationWrapper.getContext().getString(id)");
                            }
                        } else {
                            // -1 uses the same send-fail text as the unmatched-code branch.
                            int vehicle_ctrl_ble_rke_send_fail2 = R.string.vehicle_ctrl_ble_rke_send_fail;
                            Context context3 = AppHolder.mApplication;
                            if (context3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                                throw null;
                            }
                            if (context3.getResources() != null) {
                                Context context4 = AppHolder.mApplication;
                                if (context4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                                    throw null;
                                }
                                string = context4.getString(vehicle_ctrl_ble_rke_send_fail2);
                                Intrinsics.checkNotNullExpressionValue(string, "ApplicationWrapper.getContext().getString(id)");
                            }
                        }
                    } else {
                        // -2 maps to the timeout text.
                        int vehicle_ctrl_ble_rke_timeout = R.string.vehicle_ctrl_ble_rke_timeout;
                        Context context5 = AppHolder.mApplication;
                        if (context5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                            throw null;
                        }
                        if (context5.getResources() != null) {
                            Context context6 = AppHolder.mApplication;
                            if (context6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                                throw null;
                            }
                            string = context6.getString(vehicle_ctrl_ble_rke_timeout);
                            Intrinsics.checkNotNullExpressionValue(string, "ApplicationWrapper.getContext().getString(id)");
                        }
                    }
                } else {
                    // -3 maps to the sending text.
                    int vehicle_ctrl_ble_rke_sending = R.string.vehicle_ctrl_ble_rke_sending;
                    Context context7 = AppHolder.mApplication;
                    if (context7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                        throw null;
                    }
                    if (context7.getResources() != null) {
                        Context context8 = AppHolder.mApplication;
                        if (context8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                            throw null;
                        }
                        string = context8.getString(vehicle_ctrl_ble_rke_sending);
                        Intrinsics.checkNotNullExpressionValue(string, "ApplicationWrapper.getContext().getString(id)");
                    }
                }
            } else {
                // -4 maps to the repeat text.
                int vehicle_ctrl_ble_rke_repeat = R.string.vehicle_ctrl_ble_rke_repeat;
                Context context9 = AppHolder.mApplication;
                if (context9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                    throw null;
                }
                if (context9.getResources() != null) {
                    Context context10 = AppHolder.mApplication;
                    if (context10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                        throw null;
                    }
                    string = context10.getString(vehicle_ctrl_ble_rke_repeat);
                    Intrinsics.checkNotNullExpressionValue(string, "ApplicationWrapper.getContext().getString(id)");
                }
            }
        } else {
            // -5 maps to the disconnected text.
            int vehicle_ctrl_ble_rke_disconnected = R.string.vehicle_ctrl_ble_rke_disconnected;
            Context context11 = AppHolder.mApplication;
            if (context11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                throw null;
            }
            if (context11.getResources() != null) {
                Context context12 = AppHolder.mApplication;
                if (context12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                    throw null;
                }
                string = context12.getString(vehicle_ctrl_ble_rke_disconnected);
                Intrinsics.checkNotNullExpressionValue(string, "ApplicationWrapper.getContext().getString(id)");
            }
        }
        // Every non-success code reaches here with the text already resolved in the second
        // argument and no resource id in the first, the reverse of the success call.
        ToastHelper.show(null, string, 0, 5);
    }
}
