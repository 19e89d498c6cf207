/*
 * Binds a target and three arguments at construction, then forwards them to one of four calls
 * chosen by caseIndex, with the accepted value as the last argument. Cases 0 to 2 call instance
 * methods on the target: a WorkManager item check, an installer's app detail result and a load
 * strategy's upgrade list. Any other index calls the static
 * SentryVideoPreviewActivity.onVideoEvent, which takes the target itself as its first
 * AtomicReference. Each case casts the stored Objects, so the constructor arguments must match the
 * chosen case or accept throws ClassCastException.
 */
package app.core;

import com.huawei.business.basebiz.database.entry.cloudlight.ItemEntity;
import com.huawei.business.cloudlight.work.WorkManager;
import com.huawei.it.wmcore.beans.WmAppDescInfo;
import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.callback.IWmLoadCallback;
import com.huawei.it.wmpackage.manager.WmPkgAssetsInstaller;
import com.huawei.it.wmpackage.manager.WmPkgLoadFirstStrategy;
import com.elvatra.ivcs.sentryvideo.SentryVideoPreviewActivity;
import com.elvatra.ivcs.sentryvideo.adapter.model.VideoConfigInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class ArgBoundConsumer implements Consumer {
    /**
     * Every value other than 0, 1 and 2 falls to the video event case.
     */
    public final int caseIndex;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    @Override
    public final void accept(Object obj) {
        int i = this.caseIndex;
        Object obj2 = this.thirdArg;
        Object obj3 = this.secondArg;
        Object obj4 = this.firstArg;
        Object obj5 = this.target;
        switch (i) {
            case 0:
                ((WorkManager) obj5).checkItemAgainstCloud((Map) obj4, (Set) obj3, (Set) obj2, (ItemEntity) obj);
                return;
            case 1:
                ((WmPkgAssetsInstaller) obj5).applyAppDetailResult((IWmCallBack) obj4, (String) obj3, (WmAppInfo) obj2, (WmAppDescInfo) obj);
                return;
            case 2:
                ((WmPkgLoadFirstStrategy) obj5).processCheckUpgradeList((CompletableFuture) obj4, (WmAppInfo) obj3, (IWmLoadCallback) obj2, (List) obj);
                return;
            default:
                SentryVideoPreviewActivity.onVideoEvent((AtomicReference) obj5, (AtomicReference) obj4, (AtomicReference) obj3, (AtomicReference) obj2, (VideoConfigInfo.VideoEvent) obj);
                return;
        }
    }

    public ArgBoundConsumer(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseIndex = i;
        this.target = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
        this.thirdArg = obj4;
    }
}
