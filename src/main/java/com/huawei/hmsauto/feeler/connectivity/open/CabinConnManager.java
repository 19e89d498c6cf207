package com.huawei.hmsauto.feeler.connectivity.open;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the connect link scanned from a cabin QR code: a URI whose query carries the connect
 * parameters (mac, capability, ...).
 */
public class CabinConnManager {
    private static final CabinConnManager INSTANCE = new CabinConnManager();

    private CabinConnManager() {
    }

    public static CabinConnManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param scanData scanned text
     * @return true when the text is a link that carries query parameters
     */
    public boolean isJump(String scanData) {
        if (TextUtils.isEmpty(scanData)) {
            return false;
        }
        Uri uri = Uri.parse(scanData);
        return uri.isHierarchical() && !TextUtils.isEmpty(uri.getQuery());
    }

    /**
     * @param scanData scanned link
     * @return the link's query parameters by name
     */
    public Map<String, String> getUrlParams(String scanData) {
        Map<String, String> params = new HashMap<>();
        Uri uri = Uri.parse(scanData);
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
