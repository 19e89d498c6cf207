/*
 * Holds an SMS code, a fragment and a mainControlVehicle flag fixed at construction. Each invoke
 * with an environment config submits that code to the safe-code manager's checkSmsCode, and a new
 * MultiCallbackAdapter built from the fragment and the flag receives the result.
 */
package app.core;

import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.safecode.security.GetSmsCodeFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SmsCodeVerifier extends Lambda implements Function1 {
    final String smsCode;
    final GetSmsCodeFragment fragment;
    final boolean mainControlVehicle;

    public SmsCodeVerifier(String str, GetSmsCodeFragment getSmsCodeFragment, boolean z) {
        super(1);
        smsCode = str;
        fragment = getSmsCodeFragment;
        mainControlVehicle = z;
    }

    @Override
    public Object invoke(Object o) {
        // Casts the argument to EnvConfig, so any other type throws ClassCastException, and
        // returns Unit.
        invoke((EnvConfig) o);
        return Unit.INSTANCE;
    }

    public final void invoke(EnvConfig envConfig) {
        ApiFactory.getSafeCodeMng().checkSmsCode(envConfig, smsCode, (ICallback) new MultiCallbackAdapter(fragment, mainControlVehicle, 2));
    }
}
