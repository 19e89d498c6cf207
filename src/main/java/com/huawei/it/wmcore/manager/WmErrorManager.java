/*
 * Lazily created registry of error callbacks. onError stores a callback under a fresh id and
 * returns it, and offError removes it by id. error hands one WmGlobalError to every registered
 * callback through dispatchError. Ids come from a counter that starts at 1 and is incremented
 * before use, so the first id is 2. A return of -2 means a null callback, and -1 means an unknown
 * id on removal.
 */
package com.huawei.it.wmcore.manager;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmGlobalError;
import com.huawei.it.wmcore.callback.IWmErrorCallback;
import com.huawei.it.wmcore.log.WmLog;

import java.util.HashMap;
import java.util.Map;

@Keep
public class WmErrorManager {
    private static final String TAG = "wema:core:WmErrorManager";
    private static WmErrorManager instance;

    private int counter;
    private Map<Integer, IWmErrorCallback> errorCallbackMap;

    private WmErrorManager() {
        this.counter = 1;
        this.errorCallbackMap = new HashMap();
    }

    public static WmErrorManager getInstance() {
        if (instance == null) {
            instance = new WmErrorManager();
        }
        return instance;
    }

    public static void dispatchError(WmGlobalError globalError, Integer id, IWmErrorCallback callback) {
        callback.handle(globalError);
    }

    public void error(WmGlobalError e) {
        // The map is a HashMap, so callbacks run in no set order.
        this.errorCallbackMap.forEach((id, callback) -> dispatchError(e, id, callback));
    }

    public int onError(IWmErrorCallback errorCallback) {
        if (errorCallback == null) {
            WmLog.e(TAG, "param error callback function error");
            return -2;
        }
        int id = ++this.counter;
        this.errorCallbackMap.put(id, errorCallback);
        return id;
    }

    public int offError(int errorCallBackId) {
        // offError returns 0 on a successful removal. A second call with the same id then logs and
        // returns -1.
        if (errorCallbackMap.containsKey(errorCallBackId)) {
            errorCallbackMap.remove(errorCallBackId);
            return 0;
        }
        WmLog.e(TAG, "error callbackId not exist");
        return -1;
    }
}
