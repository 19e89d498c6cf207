/*
 * A single LiveData observer class serves three presenter event streams, and the ordinal given at
 * construction chooses among them.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.huawei.ias.business.base.mvp.IASEvent;
import com.huawei.ias.business.mine.presenter.DeregisterPresenter;

public final class DeregisterObserver implements Observer {
    public final int ordinal;
    public final DeregisterPresenter presenter;

    public DeregisterObserver(DeregisterPresenter presenter, int ordinal) {
        this.ordinal = ordinal;
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object event) {
        // 0 goes to the privacy query handler and 1 to privacy signing. Any other value goes to
        // deregistration. Each handler receives the event cast to IASEvent.
        switch (this.ordinal) {
            case 0:
                DeregisterPresenter.onQueryPrivacyEvent(this.presenter, (IASEvent) event);
                return;
            case 1:
                DeregisterPresenter.onSignPrivacyEvent(this.presenter, (IASEvent) event);
                return;
            default:
                DeregisterPresenter.onDeregisterEvent(this.presenter, (IASEvent) event);
        }
    }
}
