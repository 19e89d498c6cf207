/*
 * Builds the ordered list of proxies to try for an address and reports whether any route attempts
 * remain. The constructor resolves the proxies once. An explicit proxy on the address wins. A URI
 * with no host gets a direct connection. Otherwise the address's proxy selector is asked, with a
 * direct connection as the fallback when it returns nothing.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSelector {
    public final HttpAddress address;
    public final PropertyKey routeDatabase;
    public final HttpCall call;
    public final StreamHandle eventListener;

    // Mutable state.
    public List proxies;
    public List postponedRoutes;
    public int nextProxyIndex;

    public final ArrayList failedRoutes;

    public RouteSelector(HttpAddress address, PropertyKey routeDatabase, HttpCallImpl call, StreamHandle eventListener) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(routeDatabase, "routeDatabase");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;

        // Starting from a shared empty list keeps both fields non-null before proxy resolution
        // replaces the proxy list.
        List list = EmptyList.INSTANCE;
        this.proxies = list;
        this.postponedRoutes = list;

        ArrayList routes = new ArrayList();
        this.failedRoutes = routes;

        List proxiesOrNull;
        RequestUrl url = address.url;
        Intrinsics.checkNotNullParameter(url, "url");
        Proxy proxy = address.proxy;
        if (proxy != null) {
            proxiesOrNull = CollectionsKt.listOf(proxy);
        } else {
            URI uri = url.toUri();
            // With no host there is nothing to select a proxy for, so the only choice is a direct
            // connection.
            if (uri.getHost() == null) {
                proxiesOrNull = IoUtil.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                List selectedProxies = this.address.proxySelector.select(uri);
                // A null or empty selector result becomes a single NO_PROXY entry, so every branch
                // leaves at least one proxy in the list.
                if (selectedProxies != null && !selectedProxies.isEmpty()) {
                    Intrinsics.checkNotNullExpressionValue(selectedProxies, "proxiesOrNull");
                    proxiesOrNull = IoUtil.toImmutableList(selectedProxies);
                } else {
                    proxiesOrNull = IoUtil.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
                }
            }
        }
        this.proxies = proxiesOrNull;
        this.nextProxyIndex = 0;
    }

    public final boolean hasNextRoute() {
        // True while an untried proxy remains or a failed route is still held. For example, with
        // two proxies and none tried, 0 < 2 gives true.
        return this.nextProxyIndex < this.proxies.size() || !this.failedRoutes.isEmpty();
    }
}
