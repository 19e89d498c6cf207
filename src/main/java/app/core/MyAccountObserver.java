/*
 * Forwards LiveData changes to one of two presenter observers: kind 0 goes to the account observer
 * and any other kind to the existing-password observer.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.huawei.ias.business.base.mvp.IASEvent;
import com.huawei.ias.business.mine.presenter.MyAccountPresenter;

public final class MyAccountObserver implements Observer {
    public final int kind;
    public final MyAccountPresenter presenter;

    public MyAccountObserver(MyAccountPresenter myAccountPresenter, int i) {
        this.kind = i;
        this.presenter = myAccountPresenter;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // Values must be IASEvent instances, or the cast throws ClassCastException.
                this.presenter.getOnGetMyAccount().onChanged((IASEvent) obj);
                return;
            default:
                this.presenter.getOnExistPwd().onChanged((IASEvent) obj);
                return;
        }
    }
}
