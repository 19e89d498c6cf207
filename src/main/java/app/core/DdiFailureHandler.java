/*
 * Adapts a DdiRequestUtils error routine to the Consumer2 callback shape: it captures the request
 * helper, a flag, a tag and a message, and forwards them with the received failure.
 */
package app.core;

import com.huawei.ads.ddi.dialog.service.DdiRequestUtils;

public final class DdiFailureHandler implements Consumer2 {
    public final DdiRequestUtils requestUtils;
    public final boolean flag;
    public final String tag;
    public final String message;


    /**
     * The argument is cast to Throwable, so any other object type fails with a ClassCastException
     * before the handler runs.
     */
    @Override
    public final void accept(Object obj) {
        DdiRequestUtils.handleUpLogObsError(this.requestUtils, this.flag, this.tag, this.message, (Throwable) obj);
    }

    /**
     * Parameter order (tag before flag) differs from the forwarding order in accept; keep the two
     * in step when adding arguments.
     */
    public DdiFailureHandler(DdiRequestUtils requestUtils, String tag, boolean flag, String message) {
        this.requestUtils = requestUtils;
        this.flag = flag;
        this.tag = tag;
        this.message = message;
    }
}
