/*
 * Observer that forwards each event to one of the login presenter's observers, chosen by the type
 * fixed at construction.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.huawei.ias.business.base.mvp.IASEvent;
import com.huawei.ias.business.login.presenter.OneClickLoginPresenter;

public final class PresenterObserver implements Observer {
    public final int type;

    public final OneClickLoginPresenter presenter;
    public PresenterObserver(OneClickLoginPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        OneClickLoginPresenter oneClickLoginPresenter = presenter;
        // The event must be an IASEvent, or the cast throws ClassCastException. The presenter's
        // getter is called again for every event.
        IASEvent iASEvent = (IASEvent) obj;
        // Type 0 goes to the account user-agreement query and 1 to the account privacy query. Type
        // 2 goes to the user-agreement query, 3 to the privacy query, 4 to the register-login
        // pre-check, and 5 to the unified account login. Any other value, negatives included, goes
        // to the register-account observer.
        switch (type) {
            case 0:
                oneClickLoginPresenter.getOnQueryAccountUserAgreement().onChanged(iASEvent);
                return;
            case 1:
                oneClickLoginPresenter.getOnQueryAccountPrivacy().onChanged(iASEvent);
                return;
            case 2:
                oneClickLoginPresenter.getOnQueryUserAgreement().onChanged(iASEvent);
                return;
            case 3:
                oneClickLoginPresenter.getOnQueryPrivacy().onChanged(iASEvent);
                return;
            case 4:
                oneClickLoginPresenter.getOnRegisterLoginPreCheck().onChanged(iASEvent);
                return;
            case 5:
                oneClickLoginPresenter.getOnUnifiedAccountLoginV3().onChanged(iASEvent);
                return;
            default:
                oneClickLoginPresenter.getOnRegisterV3Account().onChanged(iASEvent);
                return;
        }
    }
}
