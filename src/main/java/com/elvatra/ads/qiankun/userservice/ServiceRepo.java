/*
 * Repository that, when cleared, runs the base cleanup and then clears its
 * RequestTransactionManager.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.common.net.AbsRepo;

public class ServiceRepo extends AbsRepo {
    public final RequestTransactionManager cleaner = new RequestTransactionManager();

    @Override
    public void onCleared() {
        super.onCleared();
        cleaner.onCleared();
    }
}
