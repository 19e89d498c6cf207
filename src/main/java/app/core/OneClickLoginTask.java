/*
 * Runnable that applies one of two OneClickLoginPresenter steps to a stored IASEvent. Kind 0 calls
 * dismissLoadingAndNotifyLoginSuccess, and any other kind calls bindCertAndReturnLoginResult. The
 * presenter and event are fixed at construction.
 */
package app.core;

import com.huawei.ias.business.base.mvp.IASEvent;
import com.huawei.ias.business.login.presenter.OneClickLoginPresenter;

public final class OneClickLoginTask implements Runnable {
    public final int kind;
    public final OneClickLoginPresenter presenter;
    public final IASEvent event;

    public OneClickLoginTask(OneClickLoginPresenter oneClickLoginPresenter, IASEvent iASEvent, int i) {
        this.kind = i;
        this.presenter = oneClickLoginPresenter;
        this.event = iASEvent;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.presenter.dismissLoadingAndNotifyLoginSuccess(this.event);
                return;
            default:
                this.presenter.bindCertAndReturnLoginResult(this.event);
                return;
        }
    }
}
