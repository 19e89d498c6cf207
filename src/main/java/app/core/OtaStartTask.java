/*
 * Runs one of three static store methods on OtaStartListener when executed, passing each the same
 * factory, manager and status bean. The mode fixed at construction picks the method. The task
 * itself keeps no result, and every call to run() performs the store again.
 */
package app.core;

import com.elvatra.qiankun.model.ota.OtaFactory;
import com.elvatra.qiankun.model.ota.OtaStartListener;
import com.elvatra.qiankun.model.ota.bean.OtaManager;
import com.elvatra.qiankun.model.ota.bean.OtaStatusBean;

/**
 * Stores a status bean posted by OtaStartListener: mode 0 a success, mode 1 a network error, any
 * other value a business error.
 */
public final class OtaStartTask implements Runnable {
    public final int mode;
    public final OtaFactory factory;
    public final OtaManager manager;
    public final OtaStatusBean statusBean;

    public OtaStartTask(OtaFactory factory, OtaManager manager, OtaStatusBean statusBean, int mode) {
        this.mode = mode;
        this.factory = factory;
        this.manager = manager;
        this.statusBean = statusBean;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                OtaStartListener.storeSuccessStatus(this.factory, this.manager, this.statusBean);
                return;
            case 1:
                OtaStartListener.storeNetworkErrorStatus(this.factory, this.manager, this.statusBean);
                return;
            // Any mode other than 0 and 1, negative values included, stores a business error.
            default:
                OtaStartListener.storeBusinessErrorStatus(this.factory, this.manager, this.statusBean);
                return;
        }
    }
}
