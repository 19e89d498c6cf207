/*
 * Static entry point of the bridge module. Domain and fetch-hostname settings pass through to
 * WmBridgeProperty, and init wires the module in. init registers the bridge and permission
 * implementations with WmModuleLoader, installs the base API factory under "WM.BASE.API", and
 * registers permissions. It then scans app metadata for entries whose value is "WM.BRIDGE.MODULE",
 * treating each key as a class name whose static init method is invoked by reflection.
 * registerBridgeFactory lets callers add custom factories by name.
 */
package com.huawei.it.wmbridge;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.annotation.Keep;

import com.huawei.it.wmbridge.callback.IWmBridgeFactory;
import com.huawei.it.wmbridge.config.WmBridgeProperty;
import com.huawei.it.wmbridge.manager.WmApiContainer;
import com.huawei.it.wmbridge.manager.WmBridgeApis;
import com.huawei.it.wmbridge.manager.WmBridgeManager;
import com.huawei.it.wmbridge.manager.WmBridgeProvider;
import com.huawei.it.wmbridge.modules.WmBridgeImpl;
import com.huawei.it.wmbridge.modules.WmPermissionManagerImpl;
import com.huawei.it.wmbridge.permission.WmPermissionInitializer;
import com.huawei.it.wmcore.callback.IWmInnerProxy;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.modulebus.WmModuleLoader;
import com.huawei.it.wmcore.modules.wecode.IWmBridge;
import com.huawei.it.wmcore.modules.wecode.IWmPermissionManager;
import com.huawei.it.wmcore.utils.WmMetaData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

@Keep
public class WmBridge {
    private static final String TAG = "wema:bridge:WmBridge";

    /**
     * Cached hostname list: filled lazily from WmBridgeProperty on first read and replaced by
     * setFetchHostnameList, which also updates the property.
     */
    private static String[] fetchHostnameList;

    public static void setDomain(String[] list) {
        WmBridgeProperty.setDomain(list);
    }

    public static String[] getDomain() {
        return WmBridgeProperty.getDomain();
    }

    public static String getFetchDefaultHostname() {
        return WmBridgeProperty.getFetchDefaultHostname();
    }

    public static void setFetchDefaultHostname(String fetchDefaultHostname) {
        WmBridgeProperty.setFetchDefaultHostname(fetchDefaultHostname);
    }

    public static String[] getFetchHostnameList() {
        // Null means not yet loaded; if WmBridgeProperty also returns null, the lookup is repeated
        // on every call.
        if(fetchHostnameList == null) {
            fetchHostnameList = WmBridgeProperty.getFetchHostnameList();
        }
        return fetchHostnameList;
    }

    public static void setFetchHostnameList(String[] fetchHostnameList) {
        // Updates the cache and the stored property together, so later reads skip the lazy load.
        WmBridge.fetchHostnameList = fetchHostnameList;
        WmBridgeProperty.setFetchHostnameList(fetchHostnameList);
    }

    public static void init() {
        WmModuleLoader.getInstance().registerModule(IWmBridge.class, WmBridgeImpl.class);
        WmModuleLoader.getInstance().registerModule(IWmPermissionManager.class, WmPermissionManagerImpl.class);
        //注册Bridge基础模块
        WmBridgeProvider.registerBaseBridgeFactory("WM.BASE.API", new IWmBridgeFactory() {
            @Override
            public void addApis(WmBridgeManager manager, WmApiContainer apiContainer) {
                // The base factory contributes the standard API set through WmBridgeApis.
                WmBridgeApis.addApis(manager, apiContainer);
            }
            @Override
            public WebResourceResponse interceptRequest(IWmInnerProxy proxy, WebResourceRequest request) {
                // The base factory intercepts no request; it always returns null.
                return null;
            }
        });
        WmPermissionInitializer.registerPermissions();
        //注册Bridge模块
        Map<String, Object> meta = WmMetaData.getAll();
        // The metadata key is the class name and the value is the marker. For example, an entry
        // a.b.FooModule with value WM.BRIDGE.MODULE causes FooModule.init() to be called.
        for(Map.Entry<String, Object> entry : meta.entrySet()) {
            String value = entry.getKey();
            if("WM.BRIDGE.MODULE".equals(entry.getValue())) {
                initBridgeModule(value); // 初始化模块
            }
        }
    }

    private static void initBridgeModule(String clazz) {
        WmLog.w(TAG, "initBridgeModule " + clazz);
        try {
            // getDeclaredMethod finds only a no-argument init declared on that class itself, not
            // an inherited one, and invoking with a null target needs it to be static.
            final Class<?> operatingClass = Class.forName(clazz);
            final Method method = operatingClass.getDeclaredMethod("init");
            method.invoke(null);
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            // A module that fails to load is logged and skipped, so the remaining metadata entries
            // are still processed.
            WmLog.e(TAG, "initBridgeModule error", e);
        }
    }

    /**
     * Custom factories are registered through registerCustomBridgeFactory, separately from the
     * base factory installed in init.
     */
    public static void registerBridgeFactory(String name, IWmBridgeFactory factory) {
        WmBridgeProvider.registerCustomBridgeFactory(name, factory);
    }

}
