/*
 * Host lookup with two modes. Mode 0 delegates to ThrottleDefaults.defaultLimiter and logs the
 * addresses. Any other mode resolves through InetAddress.getAllByName and returns the addresses as
 * a list.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class SystemDns implements ThrottleDefaults {
    public final int mode;

    public SystemDns(int mode) {
        this.mode = mode;
        // Logs for every mode except 1, including mode 0.
        if (mode != 1) {
            UrlEncoder.LOG.info("use Default Dns");
        }
    }

    @Override
    public final List lookup(String hostname) {
        try {
            switch (this.mode) {
                case 0:
                    List list = ThrottleDefaults.defaultLimiter.lookup(hostname);
                    UrlEncoder.LOG.info("internet host address:" + list);
                    return list;
                default:
                    Intrinsics.checkNotNullParameter(hostname, "hostname");
                    try {
                        InetAddress[] allByName = InetAddress.getAllByName(hostname);
                        Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(hostname)");
                        return ArraysKt.toList(allByName);
                    } catch (NullPointerException e) {
                        // A NullPointerException from getAllByName is turned into an
                        // UnknownHostException naming the host, with the original exception as its
                        // cause.
                        UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                        unknownHostException.initCause(e);
                        throw unknownHostException;
                    }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged, so an UnknownHostException can
            // leave a method that declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
