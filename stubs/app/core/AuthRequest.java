// Stand-in for the map SDK's key-check request to its auth server. That server is a host this
// machine lacks, so request() fails the way an unreachable server does; the auth runner logs it
// and tries again on its next run.
package app.core;

import android.content.Context;

public final class AuthRequest {
    public final Context context;
    public final String key;
    public int[] expectedCodes;
    public String urlPath;
    public boolean isPostFlag;
    public boolean enabled;

    public AuthRequest(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public Object request() throws RequestException {
        throw new RequestException("map auth server " + urlPath + " is not reachable");
    }
}
