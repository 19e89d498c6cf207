/*
 * Click handler for the SMS-code fragment that starts the fragment's countdown and then sends the
 * bind SMS on each click. The Object overload adapts it to Function1 and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.mine.function.myvehicle.selectPhoneNum.MineVehicleGetSmsCodeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SendSmsClickHandler extends Lambda implements Function1 {
    final MineVehicleGetSmsCodeFragment fragment;

    public SendSmsClickHandler(MineVehicleGetSmsCodeFragment mineVehicleGetSmsCodeFragment) {
        // An arity of 1 matches the single View argument.
        super(1);
        this.fragment = mineVehicleGetSmsCodeFragment;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        this.fragment.startCountingDown();
        this.fragment.sendBindSms();
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }
}
