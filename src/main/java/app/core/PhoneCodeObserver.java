/*
 * One Observer class for two event streams of RegisterPhoneCodePresenter: id 0 forwards each event
 * to the verify-code handler, and any other id forwards it to the register-status handler.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.huawei.ias.business.base.mvp.IASEvent;
import com.huawei.ias.business.register.presenter.RegisterPhoneCodePresenter;

public final class PhoneCodeObserver implements Observer {
    public final int observerId;
    public final RegisterPhoneCodePresenter presenter;

    public PhoneCodeObserver(RegisterPhoneCodePresenter registerPhoneCodePresenter, int observerId) {
        this.observerId = observerId;
        this.presenter = registerPhoneCodePresenter;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.observerId) {
            case 0:
                // The value is cast to IASEvent; a value of any other type throws
                // ClassCastException.
                this.presenter.onGetVerifyCodeObserved((IASEvent) obj);
                break;
            default:
                this.presenter.onCheckRegisterStatusObserved((IASEvent) obj);
                break;
        }
    }
}
