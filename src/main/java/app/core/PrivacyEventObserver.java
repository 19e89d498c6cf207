/*
 * Routes IASEvent values from two observed sources to a RegisterPrivacyPresenter, sending each to
 * the user-agreement or privacy handler according to the kind set at construction.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.huawei.ias.business.base.mvp.IASEvent;
import com.huawei.ias.business.register.presenter.RegisterPrivacyPresenter;

public final class PrivacyEventObserver implements Observer {
    public final int kind;
    public final RegisterPrivacyPresenter presenter;

    public PrivacyEventObserver(RegisterPrivacyPresenter registerPrivacyPresenter, int kind) {
        this.kind = kind;
        this.presenter = registerPrivacyPresenter;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        RegisterPrivacyPresenter registerPrivacyPresenter = this.presenter;
        // The value is cast to IASEvent for both kinds, so any other type throws
        // ClassCastException. Kind 0 goes to the user-agreement handler and every other value to
        // the privacy one.
        IASEvent iASEvent2 = (IASEvent) obj;
        switch (kind) {
            case 0:
                registerPrivacyPresenter.onQueryUserAgreementObserved(iASEvent2);
                return;
            default:
                registerPrivacyPresenter.onQueryPrivacyObserved(iASEvent2);
                return;
        }
    }
}
