// Stand-in for the map SDK's config request to its config server (kind 0: feature config, kind 1:
// update check). That server is a host this machine lacks, so request() fails the way an
// unreachable server does and the pollers take their retry paths.
package app.core;

import android.content.Context;

public final class ConfigRequest {
    public final Context context;
    public final int kind;

    public ConfigRequest(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public Object request() throws RequestException {
        throw new RequestException("map config server (kind " + kind + ") is not reachable");
    }
}
