/*
 * Maps JavaScript API names to reflected methods on bridge objects, using two separate maps. Async
 * methods take a value and a callback, while sync methods take a value and return a String.
 * Registration looks the method up on the bridge and skips missing methods and names already
 * taken. Each bridge behind a successful registration is recorded once, in insertion order, so
 * destroy tears each one down exactly once. callApi reports every failure through the callback,
 * whereas callSyncApi throws failures to its caller.
 */
package com.huawei.it.wmbridge.manager;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.huawei.it.wmbridge.beans.WmBridgeMethod;
import com.huawei.it.wmbridge.callback.IWmBridgeCallback;
import com.huawei.it.wmbridge.jsobject.base.WmBridgeBase;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.log.WmLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@Keep
public class WmApiContainer {
    /** TAG */
    private static final String TAG = "wema:bridgebase:WmApiContainer";
    /** 已添加的桥对象，不重复 */
    private final Set<WmBridgeBase> mBridgeSet = new LinkedHashSet<>();
    /** 存的异步方法 */
    private final Map<String, WmBridgeMethod> mBridgeApiMap = new HashMap<>();
    /** 存的同步方法 */
    private final Map<String, WmBridgeMethod> mBridgeSyncApiMap = new HashMap<>();

    /**
     * 异步方法-增加单个
     *
     * @param jsApi js方法名
     * @param bridge 桥接对象
     * @param methodName 对象中的方法名
     */
    public void addApi(@NonNull String jsApi, @NonNull WmBridgeBase bridge, @NonNull String methodName) {
        // 该方法不产生反射或者不应该存在
        Method method = bridge.getApiMethod(methodName);
        // A missing method is only logged, so a later JS call to this name fails in callApi as an
        // unknown api.
        if (null == method) {
            WmLog.e(TAG, "bridge miss method " + methodName);
            return;
        }
        // 重复的直接忽略
        if (mBridgeApiMap.containsKey(jsApi)) {
            WmLog.e(TAG, "skip repeat api " + jsApi);
            return;
        }
        // 添加桥对象
        addBridgeInstance(bridge);
        // The bridge is recorded only when a registration succeeds, so a bridge whose methods were
        // all rejected is never destroyed by this container.
        WmLog.d(TAG, "addApi " + jsApi + " ==> " + methodName);
        // The async and sync maps are independent, so one name may be registered in both; hasApi
        // and apiSize look at both.
        mBridgeApiMap.put(jsApi, new WmBridgeMethod(bridge, method));
    }

    /**
     * 同步方法-增加单个
     *
     * @param jsApi js方法名
     * @param bridge 桥接对象
     * @param methodName 对象中的方法名
     */
    public void addSyncApi(@NonNull String jsApi, @NonNull WmBridgeBase bridge,
        @NonNull String methodName) {
        // 该方法不产生反射或者不应该存在
        Method method = bridge.getSyncApiMethod(methodName);
        if (null == method) {
            WmLog.e(TAG, "bridge miss sync method " + jsApi);
            return;
        }
        // 重复的直接忽略
        if (mBridgeSyncApiMap.containsKey(jsApi)) {
            WmLog.e(TAG, "skip repeat sync api " + jsApi);
            return;
        }
        // 添加桥对象
        addBridgeInstance(bridge);
        WmLog.d(TAG, "addSyncApi " + jsApi + " ==> " + methodName);
        // The stored WmBridgeMethod pairs the bridge instance with its method, so callSyncApi can
        // invoke the method on that same object.
        mBridgeSyncApiMap.put(jsApi, new WmBridgeMethod(bridge, method));
    }

    /**
     * 异步方法-增加单个且方法名和关联jsApi一致
     *
     * @param jsApi js方法名
     * @param bridge 桥接对象
     */
    public void addApi(@NonNull String jsApi, @NonNull WmBridgeBase bridge) {
        // Shortcut for the common case where the bridge method has the same name as the JS API.
        addApi(jsApi, bridge, jsApi);
    }

    /**
     * 同步方法-增加单个且方法名和关联jsApi一致
     *
     * @param jsApi js方法名
     * @param bridge 桥接对象
     */
    public void addSyncApi(@NonNull String jsApi, @NonNull WmBridgeBase bridge) {
        addSyncApi(jsApi, bridge, jsApi);
    }

    /**
     * 增加桥对象
     *
     * @param bridge 桥对象
     */
    private void addBridgeInstance(WmBridgeBase bridge) {
        // Membership follows the bridge's equals/hashCode, and LinkedHashSet keeps registration
        // order, which is the order destroy walks.
        if (!mBridgeSet.contains(bridge)) {
            WmLog.i(TAG, ">> addBridgeInstance " + bridge.getClass().getSimpleName());
            mBridgeSet.add(bridge);
        }
    }

    /**
     * 返回方法总数量
     *
     * @return 异步方法大小 + 同步方法大小
     */
    public int apiSize() {
        // A name registered both async and sync is counted twice.
        return mBridgeApiMap.size() + mBridgeSyncApiMap.size();
    }

    /**
     * 调用异步方法
     *
     * @param name 方法名
     * @param value 参数
     * @param callback 回调结果
     */
    public void callApi(String name, String value, IWmBridgeCallback callback) {
        WmBridgeMethod bridge = mBridgeApiMap.get(name);
        // An unknown name is answered through the callback with code -1 rather than thrown, so the
        // page still gets a reply; callback must be non-null here.
        if (null == bridge) {
            // 提交的方法不存在，记录
            callback.onFailure(WmError.create(-1, "unknow api: " + name));
            return;
        }
        Method method = bridge.getMethod();
        if (null == method) {
            // 提交的桥方法丢失，这不应该出现但必须要处理，否则可能无法回调结果，记录
            callback.onFailure(WmError.create(-1, "miss method: " + name));
            return;
        }
        try {
            // The reflected method must accept (String, IWmBridgeCallback); its return value is
            // ignored and results arrive only through the callback.
            method.invoke(bridge.getObject(), value, callback);
        } catch (InvocationTargetException e) {
            // 被调用的桥方法内部出错，打印后回调失败
            WmLog.e(TAG, "bridge invoke error: ", e);
            // InvocationTargetException means the bridge method itself threw. Code -2 separates
            // that case from the -1 used for lookup, access or argument errors.
            callback.onFailure(WmError.create(-2, "callApi error: " + e.getLocalizedMessage()));
        } catch (Exception e) {
            // 其它异常，打印后回调失败
            WmLog.e(TAG, "bridge error: ", e);
            callback.onFailure(WmError.create(-1, "callApi error: " + e.getLocalizedMessage()));
        }
    }

    /**
     * 调用同步方法
     *
     * @param name 方法名
     * @param value 参数
     * @return 返回值
     */
    public String callSyncApi(String name, String value)
        throws InvocationTargetException, IllegalAccessException {
        // Lookup failures are thrown as WmError, which WmApiManager.callNativeMethodSync catches
        // to build its fail result.
        WmBridgeMethod bridge = mBridgeSyncApiMap.get(name);
        if (null == bridge) {
            // 提交的方法不存在，记录
            throw WmError.create(-1, "unknow sync api: " + name);
        }
        Method method = bridge.getMethod();
        if (null == method) {
            // 提交的桥方法丢失，这不应该出现但必须要处理，否则可能无法回调结果，记录
            throw WmError.create(-1, "miss sync method: " + name);
        }
        // The sync method must return a String or null; other types raise ClassCastException, and
        // exceptions from the method propagate as InvocationTargetException.
        return (String) method.invoke(bridge.getObject(), value);
    }

    /**
     * 回收所有桥方法
     */
    public void destroy() {
        WmLog.i(TAG, "destroy " + getClass().getSimpleName());
        // Each bridge is destroyed once, even if it backs several APIs. After the clears, every
        // call fails as an unknown api.
        for (WmBridgeBase bridge : mBridgeSet) {
            bridge.destroy();
        }
        // 释放引用
        mBridgeSet.clear();
        mBridgeApiMap.clear();
        mBridgeSyncApiMap.clear();
    }

    /**
     * 是否存在方法
     *
     * @param name 方法名，含同步和异步方法
     * @return 存在时返回true
     */
    public boolean hasApi(String name) {
        return mBridgeApiMap.containsKey(name) || mBridgeSyncApiMap.containsKey(name);
    }
}
