/*
 * Keeps three process-wide registries of bridge factories: base, extension and custom. Each
 * registry is keyed by a factory name and held in a TreeMap, so factories are visited in ascending
 * name order. Registration checks the name prefix for each tier. Base and extension registries
 * keep the first factory for a name, while the custom registry lets a later factory replace an
 * earlier one. API installation and request interception both walk these maps. Interception checks
 * base, then extension, then custom, and returns the first non-null response.
 */
package com.huawei.it.wmbridge.manager;

import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.annotation.Keep;

import com.huawei.it.wmbridge.callback.IWmBridgeFactory;
import com.huawei.it.wmcore.callback.IWmInnerProxy;
import com.huawei.it.wmcore.log.WmLog;

import java.util.Map;
import java.util.TreeMap;

@Keep
public class WmBridgeProvider {
    private static final String TAG = "wema:bridgebase:WmBridgeProvider";
    /**
     * Static and shared by every bridge manager in the process. A factory registered here affects
     * all later calls to addBaseApis and interceptRequest.
     */
    private static final Map<String, IWmBridgeFactory> mBaseBridgeFactoryMap = new TreeMap<>();
    private static final Map<String, IWmBridgeFactory> mExtBridgeFactoryMap = new TreeMap<>();
    private static final Map<String, IWmBridgeFactory> mCustomBridgeFactoryMap = new TreeMap<>();

    /**
     * Calls addApis on each factory in key order, for example "WM.BASE.API.A" before
     * "WM.BASE.API.B". With an empty map it does nothing.
     */
    private static void addApisFromFactoryMap(WmBridgeManager bridgeManager, WmApiContainer container,
                                              Map<String, IWmBridgeFactory> factoryMap) {
        for (Map.Entry<String, IWmBridgeFactory> entry : factoryMap.entrySet()) {
            String key = entry.getKey();
            IWmBridgeFactory iWmBridgeFactory = entry.getValue();
            WmLog.w(TAG, ">> add apis from factory: " + key);
            iWmBridgeFactory.addApis(bridgeManager, container);
        }
    }

    public static void addBaseApis(WmBridgeManager bridgeManager, WmApiContainer container) {
        addApisFromFactoryMap(bridgeManager, container, mBaseBridgeFactoryMap);
    }

    /**
     * Extension factories run before custom ones, so for the same container the custom factories
     * add their APIs last.
     */
    public static void addExtApis(WmBridgeManager bridgeManager, WmApiContainer container) {
        addApisFromFactoryMap(bridgeManager, container, mExtBridgeFactoryMap);
        addApisFromFactoryMap(bridgeManager, container, mCustomBridgeFactoryMap);
    }

    /**
     * Tiers are checked in priority order, base then extension then custom. The first factory to
     * return a response ends the search, and null means no factory handled the request.
     */
    public static WebResourceResponse interceptRequest(IWmInnerProxy webProxy, WebResourceRequest request) {
        WebResourceResponse webResourceResponse1 = interceptRequestByFactoryMap(webProxy, request,
                mBaseBridgeFactoryMap);
        if (webResourceResponse1 != null) {
            return webResourceResponse1;
        }
        WebResourceResponse webResourceResponse2 = interceptRequestByFactoryMap(webProxy, request,
                mExtBridgeFactoryMap);
        if (webResourceResponse2 != null) {
            return webResourceResponse2;
        }
        WebResourceResponse webResourceResponse3 = interceptRequestByFactoryMap(webProxy, request,
                mCustomBridgeFactoryMap);
        return webResourceResponse3 != null ? webResourceResponse3 : null;
    }

    /**
     * Stops at the first factory, in key order, that returns a non-null response. Later factories
     * are not consulted.
     */
    private static WebResourceResponse interceptRequestByFactoryMap(IWmInnerProxy webProxy, WebResourceRequest request,
                                                                    Map<String, IWmBridgeFactory> factoryMap) {
        for (Map.Entry<String, IWmBridgeFactory> entry : factoryMap.entrySet()) {
            String key = entry.getKey();
            IWmBridgeFactory iWmBridgeFactory = entry.getValue();
            WebResourceResponse webResourceResponse = iWmBridgeFactory.interceptRequest(webProxy, request);
            if (webResourceResponse != null) {
                WmLog.d(TAG, "interceptRequest from " + key);
                return webResourceResponse;
            }
        }
        return null;
    }

    /**
     * Accepts only non-empty names starting with "WM.BASE.API". A name already present is rejected
     * and logged, so the first registration wins and repeated registration leaves the map
     * unchanged.
     */
    public static void registerBaseBridgeFactory(String factoryName, IWmBridgeFactory factory) {
        if (TextUtils.isEmpty(factoryName) || factory == null) {
            WmLog.e(TAG, "factoryName or factory is empty");
            return;
        }
        if (!factoryName.startsWith("WM.BASE.API")) {
            WmLog.e(TAG, "must startsWith WM.BASE.API");
            return;
        }
        if (mBaseBridgeFactoryMap.containsKey(factoryName)) {
            WmLog.e(TAG, "will skip factory " + factoryName);
            return;
        }
        WmLog.w(TAG, "registerBridgeFactory Base " + factoryName);
        mBaseBridgeFactoryMap.put(factoryName, factory);
    }

    /**
     * Rejects names starting with the case-sensitive prefix "WM", so "WMX" is refused but "wmX" is
     * accepted. A duplicate name replaces the earlier factory after a warning, so the last
     * registration wins.
     */
    public static void registerCustomBridgeFactory(String factoryName, IWmBridgeFactory factory) {
        if (TextUtils.isEmpty(factoryName) || factory == null) {
            WmLog.e(TAG, "factoryName or factory is empty");
            return;
        }
        if (factoryName.startsWith("WM")) {
            WmLog.e(TAG, "can not startsWith wm keyword: WM");
            return;
        }
        if (mCustomBridgeFactoryMap.containsKey(factoryName)) {
            WmLog.w(TAG, "will cover factory " + factoryName);
        }
        WmLog.w(TAG, "registerBridgeFactory Custom " + factoryName);
        mCustomBridgeFactoryMap.put(factoryName, factory);
    }

    /**
     * Same rules as the base tier but with the "WM.EXT.API" prefix. A duplicate name keeps the
     * existing factory.
     */
    public static void registerExtBridgeFactory(String factoryName, IWmBridgeFactory factory) {
        if (TextUtils.isEmpty(factoryName) || factory == null) {
            WmLog.e(TAG, "factoryName or factory is empty");
            return;
        }
        if (!factoryName.startsWith("WM.EXT.API")) {
            WmLog.e(TAG, "must startsWith WM.EXT.API");
            return;
        }
        if (mExtBridgeFactoryMap.containsKey(factoryName)) {
            WmLog.e(TAG, "will skip factory " + factoryName);
            return;
        }
        WmLog.w(TAG, "registerBridgeFactory Ext " + factoryName);
        mExtBridgeFactoryMap.put(factoryName, factory);
    }
}
