/*
 * Describes one GET call as a path plus optional header and query maps, built through the nested
 * Builder. The Builder strips one leading slash from the path and creates each map only on its
 * first add. On build it rejects an empty path and copies both maps, so later Builder calls do not
 * alter a built request. The built object exposes its fields directly as finals, and a null map
 * means nothing was added.
 */
package com.huawei.business.vehmgmt.entity.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * ivm GET请求数据类
 *
 */
public final class IvmGetReq {
    /**
     * 路径（除域名和参数外的部分）
     */
    @NonNull public final String path;

    @Nullable public final HashMap<String, String> headers;

    @Nullable public final HashMap<String, Object> queryMaps;

    private IvmGetReq(@NonNull String path, @Nullable HashMap<String, String> headers,
            @Nullable HashMap<String, Object> queryMaps) {
        this.path = path;
        this.headers = headers;
        this.queryMaps = queryMaps;
    }

    public static class Builder {
        @NonNull private final String path;

        private HashMap<String, String> headers = null;

        private HashMap<String, Object> queryMaps = null;

        public Builder(@NonNull String path) {
            // Removes only one slash: "/v1/cars" becomes "v1/cars", "//x" becomes "/x", and "/"
            // becomes empty, which build then rejects.
            this.path = path.startsWith("/") ? path.substring(1) : path;
        }

        public Builder addHeader(String key, String value) {
            if (headers == null) {
                headers = new HashMap<>();
            }
            headers.put(key, value);
            return this;
        }

        public Builder addQuery(String key, Object value) {
            if (queryMaps == null) {
                queryMaps = new HashMap<>();
            }
            queryMaps.put(key, value);
            return this;
        }

        public IvmGetReq build() {
            if (TextUtils.isEmpty(path)) {
                throw new IllegalArgumentException("path is invalid");
            }
            return new IvmGetReq(path, headers == null ? null : new HashMap<>(headers),
                    queryMaps == null ? null : new HashMap<>(queryMaps));
        }

        public Builder removeHeader(String key) {
            if (headers != null) {
                headers.remove(key);
            }
            return this;
        }

        public Builder removeQuery(String key) {
            if (queryMaps != null) {
                queryMaps.remove(key);
            }
            return this;
        }

        /**
         * Replaces the map reference and accepts null. Later addHeader calls then write into the
         * caller's map until build copies it.
         */
        public Builder setHeaders(HashMap<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder setQueryMaps(HashMap<String, Object> queryMaps) {
            this.queryMaps = queryMaps;
            return this;
        }
    }
}
