/*
 * Routes LiveData IASEvent values to the password login presenter: case 0 goes to the verification
 * code result, and any other index to the unified account login result.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.huawei.ias.business.base.mvp.IASEvent;
import com.huawei.ias.business.login.presenter.PwdLoginPresenter;

public final class PwdLoginObserver implements Observer {
    public final int caseIndex;
    public final PwdLoginPresenter presenter;

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 0:
                this.presenter.onGetVerifyCodeResult((IASEvent) obj);
                return;
            default:
                this.presenter.onUnifiedAccountLoginResult((IASEvent) obj);
                return;
        }
    }

    /**
     * The index is fixed per instance, so one observer serves one event stream.
     */
    public PwdLoginObserver(PwdLoginPresenter pwdLoginPresenter, int i) {
        this.caseIndex = i;
        this.presenter = pwdLoginPresenter;
    }
}
