package app.core;

import com.elvatra.qiankun.model.digitalkey.PairCodeManager;
import com.elvatra.qiankun.model.digitalkey.PairCodeManager$queryPairCode$1;

/**
 * One Runnable type serves several pair-code steps, chosen by id.
 */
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
        // Ids 0, 1 and 2 map to run, done and failed; any other id runs the result handler.
        switch (i) {
            case 0:
                PairCodeManager.runPairCodeTask(pairCodeManager);
                return;
            case 1:
                PairCodeManager$queryPairCode$1.onQueryDone(pairCodeManager);
                return;
            case 2:
                PairCodeManager$queryPairCode$1.onQueryFailed(pairCodeManager);
                return;
            default:
                PairCodeManager$queryPairCode$1.onQueryResult(pairCodeManager);
                return;
        }
    }
}
