// Stand-in for the map SDK's offline-map city task (com.amap.api.col._3sl.bb), which the served
// 3dmap 8.0.0 jar lacks; its downloads come from AMap's servers, a host this machine lacks. It is
// an OfflineMapCity that the app's step handlers (LifecycleHandler) move between the steps f, g, k
// and m; q hears of each change and p names the city's data file.
package com.amap.api.col._3sl;

import app.core.LifecycleHandler;

import com.amap.api.maps.offlinemap.OfflineMapCity;

public class bb extends OfflineMapCity {
    public LifecycleHandler f;
    public LifecycleHandler g;
    public LifecycleHandler k;
    public LifecycleHandler m;
    public LifecycleHandler current;
    public final Listener q;
    public final Entry p;

    public bb(Listener listener, String fileName) {
        this.q = listener;
        this.p = new Entry(fileName);
    }

    /** Makes the given step the current one. */
    public void e(LifecycleHandler step) {
        this.current = step;
    }

    /** Publishes the current step as the city's state. */
    public void h() {
        if (this.current != null) {
            setState(this.current.type);
        }
    }

    /** Hears of a city's changes: h on a finished step, i on a step switch, b on a failure for the named file. */
    public interface Listener {
        void h();

        void i();

        void b(String fileName);
    }

    public static final class Entry {
        public final String a;

        public Entry(String a) {
            this.a = a;
        }
    }
}
