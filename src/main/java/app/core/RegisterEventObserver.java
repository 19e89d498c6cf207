/*
 * Observer of IASEvent values that serves two registrations on one presenter. Mode 0 passes each
 * event to onRegisterEvent, and any other mode passes it to onUnifiedAccountLoginEvent. A value
 * that is not an IASEvent throws ClassCastException.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.huawei.ias.business.base.mvp.IASEvent;
import com.huawei.ias.business.register.presenter.RegisterSetPwdPresenter;

public final class RegisterEventObserver implements Observer {
    public final int mode;
    public final RegisterSetPwdPresenter presenter;

    /**
     * The presenter comes first and the mode second in the arguments.
     */
    public RegisterEventObserver(RegisterSetPwdPresenter registerSetPwdPresenter, int i) {
        this.mode = i;
        this.presenter = registerSetPwdPresenter;
    }

    @Override
    public final void onChanged(Object o) {
        IASEvent iASEvent = (IASEvent) o;
        switch (this.mode) {
            case 0:
                this.presenter.onRegisterEvent(iASEvent);
                return;
            default:
                this.presenter.onUnifiedAccountLoginEvent(iASEvent);
                return;
        }
    }
}
