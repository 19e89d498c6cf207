// Stand-in for com.unionpay.UPPayAssistEx of the UnionPay SDK (a payment service this machine lacks): no payment
// can start, so every order stays unpaid; startPay answers that the payment plug-in is missing.
package com.unionpay;

import android.app.Activity;
import android.util.Log;

public final class UPPayAssistEx {
    /** startPay's answer when no UnionPay payment plug-in is there to take the order. */
    public static final int PLUGIN_NOT_FOUND = -1;

    private UPPayAssistEx() {
    }

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        Log.w("UPPayAssistEx", "no UnionPay payment plug-in here; the order stays unpaid");
        return PLUGIN_NOT_FOUND;
    }
}
