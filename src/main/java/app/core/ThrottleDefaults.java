package app.core;

import okhttp3.Dns;

public interface ThrottleDefaults extends Dns
{
    /**
     * Shared system resolver: InetAddress.getAllByName for each lookup.
     */
    Dns defaultLimiter = Dns.SYSTEM;
}
