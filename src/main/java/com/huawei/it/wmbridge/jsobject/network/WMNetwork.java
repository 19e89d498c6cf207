/*
 * Plain data holders for the network calls that JavaScript reaches through the bridge: fetch,
 * streamed fetch, file upload and download (plain and EDM), abort, and connected Wi-Fi info. Each
 * *Param type extends WMBase.Option, typed by its matching *Option class, so a JSON argument can
 * be parsed into the param and its option read out, as the bridge does with WMBase.parseJsbOption.
 * The types hold no behaviour. The only defaults are the field initialisers shown, such as the GET
 * method and the empty header and form maps.
 */
package com.huawei.it.wmbridge.jsobject.network;

import com.google.gson.JsonElement;
import com.huawei.it.wmbridge.jsobject.base.WMBase;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Network
 */
public class WMNetwork {
    /**
     * Base holding the local file path, which both upload option types inherit; the download
     * option types declare their own filePath instead.
     */
    public static class FileOption {
        public String filePath;
    }

    /**
     * Defaults to a GET request with no extra headers and a json dataType. body is a JsonElement,
     * so any JSON value (object, array, string or number) can be sent as-is.
     */
    public static class FetchOption {
        public String method = "GET";
        public Map<String, String> headers = new HashMap<>();
        public String dataType = "json";
        public JsonElement body;
        /**
         * BigDecimal keeps whatever numeric form the caller sent, whole or fractional.
         */
        public BigDecimal timeout;
    }

    public static class FetchResult {
        public Object data;
        public Integer statusCode;
        public Map<String, String> header;
        public List<String> cookies;
    }

    public static class FetchParam extends WMBase.Option<FetchOption> {
        public String url;
    }

    /**
     * Unlike FetchOption, the body here is a plain String and there is no dataType, since the
     * response is handled as a stream.
     */
    public static class FetchStreamOption {
        public String method = "GET";
        public Map<String, String> headers = new HashMap<>();
        public String body;
        public BigDecimal timeout;
    }

    public static class FetchStreamParam extends WMBase.Option<FetchStreamOption> {
        public String url;
    }

    /**
     * data is private and has no accessor, so it can only be set through the constructor.
     */
    public static class FetchStreamResult {
        private String data;

        public FetchStreamResult(String data) {
            this.data = data;
        }
    }

    /**
     * method has no default here, unlike the fetch options. header is typed Object, so it takes
     * whatever JSON shape the caller supplies.
     */
    public static class UploadFileOption extends FileOption {
        public String method;
        public Map<String, String> formData = new HashMap<>();
        public String name;
        public String url;
        public String fileName;
        public BigDecimal timeout;
        public Object header;
    }

    public static class UploadFileParam extends WMBase.Option<UploadFileOption> {
    }

    /**
     * Adds the EDM-specific values (token, site, doc type, extra maps) on top of the inherited
     * filePath; both maps start empty rather than null.
     */
    public static class UploadFileToEDMOption extends FileOption {
        public Map<String, String> edmFormData = new HashMap<>();
        public String appId;
        public String edmToken;
        public String finalSite;
        public String docType;
        public Map<String, String> extendParams = new HashMap<>();
        public BigDecimal timeout;
        public String url;
    }

    public static class UploadFileToEDMParam extends WMBase.Option<UploadFileToEDMOption> {
    }

    /**
     * Does not extend FileOption. Both header and headers are kept as Object-typed fields, so
     * either key in the JSON argument is accepted.
     */
    public static class DownloadFileOption {
        public String filePath;
        public String fileName;
        public String url;
        public String method;
        public String body;
        public Object header;
        public Object headers;
        public BigDecimal timeout;
    }

    public static class DownloadFileParam extends WMBase.Option<DownloadFileOption> {
    }

    public static class DownloadFileFromEDMOption {
        public String edmToken;
        public String edmBaseUrl;
        public String fileName;
        public String appId;
        public String docId;
        public String docVersion;
        public String filePath;
        public String serverUrl;
    }

    public static class DownloadFileFromEDMParam extends WMBase.Option<DownloadFileFromEDMOption> {
    }

    /**
     * Names the operation to cancel by taskId, together with two type strings that the caller
     * supplies.
     */
    public static class AbortOption {
        public String actionType;
        public String operationType;
        public String taskId;
    }

    public static class AbortParam extends WMBase.Option<AbortOption> {
    }

    /**
     * SSID and BSSID keep their upper-case names. frequency and signalStrength are primitives, so
     * they read 0 when never set.
     */
    public static class GetConnectedWifiResult {
        public String SSID;
        public String BSSID;
        public int frequency;
        public int signalStrength;
    }
}
