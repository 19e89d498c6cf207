/*
 * Converts headers both ways between the SDK's OpenNetHeaders and OkHttp's Headers, through one
 * shared instance. Outgoing requests turn the SDK header list into OkHttp headers with trimmed
 * values. Incoming responses are reduced to one entry per header name, ignoring case.
 */
package com.bytedance.sdk.open.aweme.adapter.okhttp;

import com.bytedance.sdk.open.aweme.core.net.OpenNetHeaders;

import okhttp3.Headers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 网络层的帮助类
 */
public final class OpenOkHttpHelper {

    /**
     * The class holds no state, so this single instance serves every conversion.
     */
    public static final OpenOkHttpHelper INSTANCE = new OpenOkHttpHelper();

    private OpenOkHttpHelper() {

    }

    /**
     * Duplicate names stay as separate entries, in list order. A null header, name or value makes
     * the Kotlin intrinsic checks throw a NullPointerException.
     */
    public final Headers convertHeaders(OpenNetHeaders bdpHeaders) {
        Intrinsics.checkNotNullParameter(bdpHeaders, "bdpHeaders");
        // alternating header names and trimmed values
        ArrayList<String> namesAndValues = new ArrayList<>(20);
        List<OpenNetHeaders.Header> headerList = bdpHeaders.getHeaderList();
        Intrinsics.checkNotNullExpressionValue(headerList, "bdpHeaders.getHeaderList()");

        for (OpenNetHeaders.Header it : headerList) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            String name = it.getName();
            String value = it.getValue();
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(value, "value");
            namesAndValues.add(name);
            // Only values are trimmed, not names, so a value of " gzip " is sent as "gzip".
            namesAndValues.add(StringsKt.trim(value).toString());
        }

        // Headers.of checks each name and value.
        return Headers.of(namesAndValues.toArray(new String[0]));
    }

    /**
     * A null input gives an empty OpenNetHeaders rather than null.
     */
    public final OpenNetHeaders convertHeaders(Headers httpHeaders) {
        OpenNetHeaders.Builder builder = new OpenNetHeaders.Builder();
        if (httpHeaders == null) {
            OpenNetHeaders emptyHeaders = builder.build();
            Intrinsics.checkNotNullExpressionValue(emptyHeaders, "builder.build()");
            return emptyHeaders;
        } else {
            Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
            Intrinsics.checkNotNullExpressionValue(comparator, "CASE_INSENSITIVE_ORDER");
            // The case-insensitive TreeSet merges names that differ only in case. "Set-Cookie" and
            // "set-cookie" are kept once, under the spelling seen first. Names come out sorted
            // without regard to case.
            Set<String> names = new TreeSet<>(comparator);
            int index = 0;

            for (int size = httpHeaders.size(); index < size; ++index) {
                int i = index;
                names.add(httpHeaders.name(i));
            }

            Set<String> nameSet = Collections.unmodifiableSet(names);
            Intrinsics.checkNotNullExpressionValue(nameSet, "unmodifiableSet(result)");
            Iterator<String> iterator = nameSet.iterator();

            while (iterator.hasNext()) {
                String name = iterator.next();
                String value;
                // Headers.get matches names case-insensitively and returns only the last value.
                // With two Set-Cookie headers, only the later one reaches the builder.
                if ((value = httpHeaders.get(name)) != null) {
                    builder.addHeader(name, value);
                }
            }

            OpenNetHeaders headers = builder.build();
            Intrinsics.checkNotNullExpressionValue(headers, "builder.build()");
            return headers;
        }
    }
}
