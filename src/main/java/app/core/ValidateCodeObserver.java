/*
 * Forwards LiveData changes to one of three static handlers on ValidateCodePresenter, chosen by
 * kind: 0 for the my-account event, 1 for the get-verify-code event, and anything else for the
 * verify-code event. Each value is cast to IASEvent, so observing another type throws
 * ClassCastException.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.huawei.ias.business.base.mvp.IASEvent;
import com.huawei.ias.business.mine.presenter.ValidateCodePresenter;

public final class ValidateCodeObserver implements Observer {
    public final int kind;
    public final ValidateCodePresenter presenter;

    /**
     * The presenter comes first and the kind second, the reverse of the field order.
     */
    public ValidateCodeObserver(ValidateCodePresenter validateCodePresenter, int i) {
        this.kind = i;
        this.presenter = validateCodePresenter;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        ValidateCodePresenter validateCodePresenter = this.presenter;
        IASEvent event = (IASEvent) obj;
        switch (i) {
            case 0:
                ValidateCodePresenter.onGetMyAccountEvent(validateCodePresenter, event);
                return;
            case 1:
                ValidateCodePresenter.onGetVerifyCodeEvent(validateCodePresenter, event);
                return;
            default:
                ValidateCodePresenter.onVerifyCodeEvent(validateCodePresenter, event);
                return;
        }
    }
}
