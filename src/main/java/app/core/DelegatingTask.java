/*
 * Packages one of three background jobs as a Runnable. The constructor chosen fixes a type code
 * and stores the job's two operands in untyped fields. run() switches on that code, casts the
 * operands back and makes the matching call. Type 0 updates local video items, type 1 handles
 * queried videos, and type 2 creates a remote certificate for a vehicle.
 */
package app.core;

import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.cloudlight.work.WorkManager;
import com.huawei.business.cloudlight.work.model.QueryCldVideosRsp;
import com.huawei.business.remotecontrol.protect.RemoteCertificateManager;
import com.huawei.business.remotecontrol.protect.RemoteProtectManager;

public final class DelegatingTask implements Runnable {
    public final int type;
    public final long requestId;
    public final ICallback callback;
    public final Object arg1;
    public final Object arg2;
    public DelegatingTask(long requestId, ICallback callback, Vehicle vehicle, RemoteCertificateManager.CertificateApplier applier) {
        super();
        this.type = 2;
        this.requestId = requestId;
        this.callback = callback;
        this.arg1 = vehicle;
        this.arg2 = applier;
    }

    /**
     * Differs from the next constructor only in parameter order: requestId before the response
     * gives type 0, and requestId after it gives type 1.
     */
    public DelegatingTask(WorkManager workManager, long requestId, QueryCldVideosRsp itemInfoList, ICallback callback) {
        super();
        this.type = 0;
        this.arg1 = workManager;
        this.requestId = requestId;
        this.arg2 = itemInfoList;
        this.callback = callback;
    }

    public DelegatingTask(WorkManager workManager, QueryCldVideosRsp itemInfoList, long requestId, ICallback callback) {
        super();
        this.type = 1;
        this.arg1 = workManager;
        this.arg2 = itemInfoList;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ((WorkManager) this.arg1).updateLocalItemsInBackground(this.requestId, (QueryCldVideosRsp) this.arg2, this.callback);
                return;
            }
            case 1: {
                ((WorkManager) this.arg1).handleQueriedVideos(this.requestId, (QueryCldVideosRsp) this.arg2, this.callback);
                return;
            }
        }
        // Reached for every type other than 0 and 1, which means only type 2, since the type is
        // set only by the constructors.
        RemoteProtectManager.createCertificate(this.requestId, this.callback, (Vehicle) this.arg1, (RemoteCertificateManager.CertificateApplier) this.arg2);
    }
}
