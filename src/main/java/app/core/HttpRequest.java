/*
 * Request value with final URL, method, headers, body and a map of tags keyed by Class; the one
 * mutable field caches parsed cache directives. getCacheControl fills that field on first use,
 * toBuilder seeds a RequestBuilder for deriving a changed copy, and toString renders a one-line
 * summary.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HttpRequest {
    public CachePolicy cacheControl;
    public final RequestUrl url;
    public final String method;
    public final HeaderList headers;
    public final RequestPayload body;
    public final Map tags;

    public HttpRequest(RequestUrl url, String method, HeaderList headers, RequestPayload body, Map map) {
        Intrinsics.checkNotNullParameter(method, "method");
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = map;
    }

    public final CachePolicy getCacheControl() {
        CachePolicy cacheControlX = this.cacheControl;
        // The first call parses the headers through StreamHandle.parse and stores the result;
        // later calls return the stored object, which stays in step because the headers are final.
        if (cacheControlX == null) {
            CachePolicy cc = CachePolicy.Companion;
            cacheControlX = StreamHandle.parse(this.headers);
            this.cacheControl = cacheControlX;
        }
        return cacheControlX;
    }

    public final String header(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.headers.get(name);
    }

    public final List headersNamed(String name) {
        return this.headers.values(name);
    }

    public final RequestBuilder toBuilder() {
        RequestBuilder requestBuilder = new RequestBuilder(0);
        Map tagsCreateSafetyLinkedMap = new LinkedHashMap();
        Map safetyMap = this.tags;
        // An empty tag map gives the builder a new empty LinkedHashMap; otherwise the map goes
        // through MapUtils.copyToLinkedMap.
        if (!safetyMap.isEmpty()) {
            tagsCreateSafetyLinkedMap = MapUtils.copyToLinkedMap(safetyMap);
        }
        requestBuilder.tags = tagsCreateSafetyLinkedMap;
        requestBuilder.url = this.url;
        requestBuilder.method = this.method;
        requestBuilder.body = this.body;
        HeaderList headers = this.headers;
        requestBuilder.headers = headers.newBuilder();
        return requestBuilder;
    }

    public final Object tag(Class type) {
        // Tags are keyed by their Class; Class.cast returns null when no tag is stored and throws
        // ClassCastException if the stored value is not of that type.
        return type.cast(this.tags.get(type));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Request{method=");
        sb.append(this.method);
        sb.append(", url=");
        sb.append(this.url);
        HeaderList headers = this.headers;
        int headerCount = headers.size();
        if (headerCount != 0) {
            sb.append(", headers=[");
            Iterator iterator = headers.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                int i2 = i + 1;
                // Guards the running index against int wraparound; starting at 0 and rising by one
                // per header, it trips only after more than Integer.MAX_VALUE headers.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ObjectPair pair = (ObjectPair) obj;
                String headerName = (String) pair.component1();
                String headerValue = (String) pair.component2();
                // Separator before each header except the first: headers A=1 and B=2 print as
                // headers=[A:1, B:2].
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(headerName);
                sb.append(':');
                sb.append(headerValue);
                i = i2;
            }
            sb.append(']');
        }
        Map map = this.tags;
        // Tags print only when present, so a tagless request ends right after the URL or the
        // header list.
        if (!map.isEmpty()) {
            sb.append(", tags=");
            sb.append(map);
        }
        sb.append('}');
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
        return string;
    }
}
