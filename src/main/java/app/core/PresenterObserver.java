package app.core;

import androidx.lifecycle.Observer;

import com.huawei.ias.business.base.mvp.IASEvent;
import com.huawei.ias.business.login.presenter.OneClickLoginPresenter;

/**
 * One class serves several observers, and type picks the handler. Values 0 to 5 map to the cases
 * below, and any other value goes to the register handler. Changing a number reroutes observers
 * already built with it.
 */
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
        // The cast happens before dispatch, so a value that is not an IASEvent throws
        // ClassCastException for every type.
        IASEvent iASEvent = (IASEvent) obj;
        switch (type) {
            case 0:
                OneClickLoginPresenter.handleQueryAccountUserAgreement(oneClickLoginPresenter, iASEvent);
                return;
            case 1:
                OneClickLoginPresenter.handleQueryAccountPrivacy(oneClickLoginPresenter, iASEvent);
                return;
            case 2:
                OneClickLoginPresenter.handleQueryUserAgreement(oneClickLoginPresenter, iASEvent);
                return;
            case 3:
                OneClickLoginPresenter.handleQueryPrivacy(oneClickLoginPresenter, iASEvent);
                return;
            case 4:
                OneClickLoginPresenter.handleRegisterLoginPreCheck(oneClickLoginPresenter, iASEvent);
                return;
            case 5:
                OneClickLoginPresenter.handleUnifiedAccountLoginV3(oneClickLoginPresenter, iASEvent);
                return;
            default:
                OneClickLoginPresenter.handleRegisterV3Account(oneClickLoginPresenter, iASEvent);
                return;
        }
    }
}
