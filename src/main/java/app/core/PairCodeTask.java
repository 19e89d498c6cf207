/*
 * Runnable that lets one class stand for several PairCodeManager actions. The id fixed at
 * construction picks which static entry point run() calls with the stored manager, so each
 * instance performs one action each time it runs.
 */
package app.core;

import com.elvatra.qiankun.model.digitalkey.PairCodeManager;
import com.elvatra.qiankun.model.digitalkey.PairCodeManager$queryPairCode$1;

public final class PairCodeTask implements Runnable {
    public final int id;
    public final PairCodeManager manager;

    public PairCodeTask(PairCodeManager pairCodeManager, int i) {
        this.id = i;
        this.manager = pairCodeManager;
    }

    @Override
    public final void run() {
        int i = this.id;
        PairCodeManager pairCodeManager = this.manager;
        // Id 0 starts the query; 1, 2 and any other id query again after a business error, a network
        // error and a success.
        switch (i) {
            case 0:
                PairCodeManager.runStartQuery(pairCodeManager);
                return;
            case 1:
                PairCodeManager$queryPairCode$1.runBusinessErrorRetry(pairCodeManager);
                return;
            case 2:
                PairCodeManager$queryPairCode$1.runNetworkErrorRetry(pairCodeManager);
                return;
            // Any id outside 0 to 2, such as 3 or -1, takes this branch.
            default:
                PairCodeManager$queryPairCode$1.runSuccessRetry(pairCodeManager);
                return;
        }
    }
}
