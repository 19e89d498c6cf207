/*
 * Runnable that calls one of two static ValidateDevicePresenter methods with the held presenter
 * and event, chosen by index.
 */
package app.core;

import com.huawei.ias.business.base.mvp.IASEvent;
import com.huawei.ias.business.login.presenter.ValidateDevicePresenter;

public final class ValidateDeviceTask implements Runnable {
    public final IASEvent event;
    public final int index;
    public final ValidateDevicePresenter presenter;



    public ValidateDeviceTask(ValidateDevicePresenter validateDevicePresenter, IASEvent iASEvent, int index) {

        this.index = index;
        this.presenter = validateDevicePresenter;
        this.event = iASEvent;
    }

    @Override
    public final void run() {

        int index = this.index;
        IASEvent iASEvent = this.event;
        ValidateDevicePresenter validateDevicePresenter = this.presenter;
        // Only 0 selects onUnifiedLoginSuccess2. Any other index, including 1 or a negative,
        // selects onUnifiedAccountLoginBindCert.
        switch (index) {
            case 0:
                ValidateDevicePresenter.onUnifiedLoginSuccess2(validateDevicePresenter, iASEvent);
                return;
            default:
                ValidateDevicePresenter.onUnifiedAccountLoginBindCert(validateDevicePresenter, iASEvent);
                return;
        }
    }
}
