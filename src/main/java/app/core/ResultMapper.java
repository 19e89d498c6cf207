/*
 * Function adapter whose mode picks the mapping. Mode 0 passes the input Throwable and the
 * IWmLoadCallback target to notifyUpgradeFailed. Any other mode unwraps a WmNetworkResult's data
 * for the WmPkgVersionManager target's common JS version check.
 */
package app.core;

import com.huawei.it.wmcore.beans.WmNetworkResult;
import com.huawei.it.wmcore.callback.IWmLoadCallback;
import com.huawei.it.wmpackage.manager.WmPkgLoadFirstStrategy;
import com.huawei.it.wmpackage.manager.WmPkgVersionManager;

import java.util.function.Function;

public final class ResultMapper implements Function {
    public final int mode;
    public final Object target;
    /**
     * Parameters arrive as target, then mode.
     */
    public ResultMapper(Object target, int mode) {this.mode=mode;this.target=target;
    }
    @Override
    public final Object apply(Object p1) {
        int mode=this.mode;
        Object target=this.target;
        switch(mode) {
            case 0 :
         return WmPkgLoadFirstStrategy.notifyUpgradeFailed((IWmLoadCallback)target,(Throwable)p1);
            default:
         return ((WmPkgVersionManager)target).processCheckCommonJsVersionResult(((WmNetworkResult)p1).getData());
        }
    }
}
