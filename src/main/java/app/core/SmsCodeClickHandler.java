/*
 * Handles a click on the send-code control. It shows a loading state, then branches on the safe
 * code type of the fragment's safeCodeEntity: type 3 sends a protect SMS for the static vehicleId,
 * and every other type sends an SMS safe code for the entity's main control vehicle.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.safecode.security.GetSmsCodeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SmsCodeClickHandler extends Lambda implements Function1 {
    final GetSmsCodeFragment owner;

    public SmsCodeClickHandler(GetSmsCodeFragment getSmsCodeFragment) {
        super(1);
        this.owner = getSmsCodeFragment;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // Loading is shown before the branch, so both send paths start with the indicator visible.
        LoadingHelper.showLoadingWithState(this.owner, BaseView.State.REFRESH, "正在加载...", 28);
        SafeCodeInfo safeCodeInfo = this.owner.safeCodeEntity;
        SafeCodeInfo safeCodeInfo2 = null;
        // safeCodeEntity must be set before any click. If it is not, throwUninitializedProperty
        // throws, and the null assignment after it is never reached.
        if (safeCodeInfo == null) {
            Intrinsics.throwUninitializedProperty("safeCodeEntity");
            safeCodeInfo = null;
        }
        Integer safeCodeType = safeCodeInfo.getSafeCodeType();
        // A null type or any value other than 3 takes the regular SMS safe code path.
        if (safeCodeType == null || safeCodeType.intValue() != 3) {
            GetSmsCodeFragment getSmsCodeFragment = this.owner;
            SafeCodeInfo safeCodeInfo3 = getSmsCodeFragment.safeCodeEntity;
            if (safeCodeInfo3 == null) {
                Intrinsics.throwUninitializedProperty("safeCodeEntity");
            } else {
                safeCodeInfo2 = safeCodeInfo3;
            }
            getSmsCodeFragment.sendSmsSafeCode(safeCodeInfo2.getMainControlVehicle());
            return;
        }
        GetSmsCodeFragment getSmsCodeFragment2 = this.owner;
        // The protect path reads the static vehicleId. Null fails checkNotNull with a
        // NullPointerException, and a non-numeric string makes parseLong throw
        // NumberFormatException.
        String str = GetSmsCodeFragment.vehicleId;
        Intrinsics.checkNotNull(str);
        getSmsCodeFragment2.sendProtectSms(Long.parseLong(str));
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
