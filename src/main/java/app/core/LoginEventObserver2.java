/*
 * Adapts lifecycle Observer callbacks to one of three static dispatch methods on
 * OperCodeLoginPresenter, chosen by handlerIndex. Each changed value is cast to IASEvent and
 * passed along with the presenter.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.huawei.ias.business.base.mvp.IASEvent;
import com.huawei.ias.business.login.presenter.OperCodeLoginPresenter;

public final class LoginEventObserver2 implements Observer {
    public LoginEventObserver2(OperCodeLoginPresenter operCodeLoginPresenter, int i) {
        this.handlerIndex = i;
        this.presenter = operCodeLoginPresenter;
    }

    public final int handlerIndex;
    public final OperCodeLoginPresenter presenter;

    @Override
    public final void onChanged(Object obj) {
        // Index 0 handles verify-code events and 1 handles unified account login; any other index,
        // not only 2, handles account registration.
        switch (handlerIndex) {
            case 0:
                OperCodeLoginPresenter.dispatchGetVerifyCode(this.presenter, (IASEvent) obj);
                return;
            case 1:
                OperCodeLoginPresenter.dispatchUnifiedAccountLogin(this.presenter, (IASEvent) obj);
                return;
            default:
                OperCodeLoginPresenter.dispatchRegisterV3Account(this.presenter, (IASEvent) obj);
                return;
        }
    }
}
