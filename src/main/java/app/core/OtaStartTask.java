package app.core;

import com.elvatra.qiankun.model.ota.OtaFactory;
import com.elvatra.qiankun.model.ota.OtaFactory$startManager$1;
import com.elvatra.qiankun.model.ota.bean.OtaManager;
import com.elvatra.qiankun.model.ota.bean.OtaStatusBean;

/**
 * Mode 0 notifies status, mode 1 notifies progress, and any other value reports a business error.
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
                OtaFactory$startManager$1.notifyStatus(this.factory, this.manager, this.statusBean);
                return;
            case 1:
                OtaFactory$startManager$1.notifyProgress(this.factory, this.manager, this.statusBean);
                return;
            default:
                OtaFactory$startManager$1.updateOnBusinessError(this.factory, this.manager, this.statusBean);
                return;
        }
    }
}
