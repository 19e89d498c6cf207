package app.core;

import com.huawei.ads.ddi.dialog.service.DdiRequestUtils;
import com.huawei.ads.log.AdsLogUtil;

/**
 * Error handler of the DDI upload requests, picked by kind: 1 the vToken request of an
 * unauthorised car log, 2 the upload-finished chain; 0 (registration) and 3 (finish report) log the
 * failed request, whose subscriber then handles the error.
 */
public final class ErrorConsumer implements Consumer2<Throwable> {
    private static final String TAG = "DDI DdiRequestUtils";

    public final DdiRequestUtils utils;
    public final int kind;

    public ErrorConsumer(DdiRequestUtils utils, int kind) {
        this.utils = utils;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable th) {
        switch (kind) {
            case 1:
                DdiRequestUtils.handleTriCarLogNoAuthError(utils, th);
                return;
            case 2:
                DdiRequestUtils.handleUpFinishError(utils, th);
                return;
            case 0:
                AdsLogUtil.e(TAG, "ddiRegisterReq failed: " + th.getMessage());
                return;
            default:
                AdsLogUtil.e(TAG, "ddiFinishReq failed: " + th.getMessage());
                return;
        }
    }
}
