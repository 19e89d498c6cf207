/*
 * Runs one of two PwdDeviceAuthPresenter steps with a stored IASEvent. Kind 0 calls
 * handleUnifiedLoginSuccess and any other kind calls dispatchBindCert. The presenter, the event
 * and the kind are all fixed at construction, so the step can be posted now and run later.
 */
package app.core;

import com.huawei.ias.business.base.mvp.IASEvent;
import com.huawei.ias.business.login.presenter.PwdDeviceAuthPresenter;

public final class PwdDeviceAuthRunnable implements Runnable {
    public final int kind;
    public final PwdDeviceAuthPresenter presenter;
    public final IASEvent event;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        IASEvent iASEvent = this.event;
        PwdDeviceAuthPresenter pwdDeviceAuthPresenter = this.presenter;
        switch (i) {
            case 0:
                pwdDeviceAuthPresenter.handleUnifiedLoginSuccess(iASEvent);
                break;
            default:
                pwdDeviceAuthPresenter.dispatchBindCert(iASEvent);
                break;
        }
    }

    public PwdDeviceAuthRunnable(PwdDeviceAuthPresenter pwdDeviceAuthPresenter, IASEvent iASEvent, int i) {
        this.kind = i;
        this.presenter = pwdDeviceAuthPresenter;
        this.event = iASEvent;
    }
}
