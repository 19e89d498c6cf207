/*
 * LiveData observer that forwards each IASEvent to one of two observers held by the
 * ForgetPwdValidateCodePresenter, picked by eventType.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.huawei.ias.business.base.mvp.IASEvent;
import com.huawei.ias.business.forgetPwd.presenter.ForgetPwdValidateCodePresenter;

public final class PresenterEventObserver implements Observer {
    public final int eventType;
    public final ForgetPwdValidateCodePresenter presenter;

    public PresenterEventObserver(ForgetPwdValidateCodePresenter forgetPwdValidateCodePresenter, int eventType) {
        this.eventType = eventType;
        this.presenter = forgetPwdValidateCodePresenter;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.eventType;
        ForgetPwdValidateCodePresenter forgetPwdValidateCodePresenter = this.presenter;
        IASEvent iASEvent = (IASEvent) obj;
        // 0 goes to the verify-code observer; any other value, not only 1, goes to the
        // security-check observer. The getter runs on every event, so whichever observer it
        // returns at that moment receives the event.
        switch (i) {
            case 0:
                forgetPwdValidateCodePresenter.getOnGetVerifyCode().onChanged(iASEvent);
                return;
            default:
                forgetPwdValidateCodePresenter.getOnSecurityCheck().onChanged(iASEvent);
                return;
        }
    }
}
