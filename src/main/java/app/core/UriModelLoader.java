/*
 * Loader for Uri models with three behaviours picked by mode. Mode 0 supports any Uri that
 * ChargeSdkConfig.isMediaStoreUri accepts, mode 1 only those without a "video" path segment, and
 * any other mode only those with one. The interface methods b and a call boolean_isSupported and
 * buildResource, which switch on mode again. buildResource returns a zX that pairs an r10 for the
 * Uri with a fetcher, or null when the request is refused.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

public final class UriModelLoader implements AX {

    public final int mode;
    public final Context context;

    /**
     * Modes 1 and 2 keep the application context rather than the given one. Every other mode keeps
     * the context as passed.
     */
    public UriModelLoader(Context context2, int i) {

        this.mode = i;
        if(mode != 1) {
            if(mode != 2) {
                this.context = context2;
                return;
            }
            this.context = context2.getApplicationContext();
            return;
        }
        this.context = context2.getApplicationContext();
    }

    public final zX buildResource(Uri uri, int i, int i2, Y30 y30){

        int mode = this.mode;

        zX buffer = null;

        Context context = this.context;

        switch (mode){
            case 0:
                return new zX(new r10(uri), new UriFileFetcher(context, uri));
            case 1:
                // Both sizes must be known and fit within 512 by 384. For example, 256 by 256
                // passes, while 600 by 300 or an Integer.MIN_VALUE size returns null.
                if (i == Integer.MIN_VALUE || i2 == Integer.MIN_VALUE || i > 512 || i2 > 384) {
                    return buffer;
                }
                return new zX(new r10(uri), Dt0.c(context, uri, new Bt0(((this.context.getContentResolver())))));
            default:
                if (i == Integer.MIN_VALUE || i2 == Integer.MIN_VALUE || i > 512 || i2 > 384) {
                    return buffer;
                }
                // This branch also requires the option read from y30 to be exactly -1. A missing
                // value or any other value returns null.
                Long l = (Long) y30.a(PB0.d);
                if (l == null || l.longValue() != -1) {
                    return buffer;
                }
                return new zX(new r10(uri), Dt0.c(context, uri, new Ct0(context.getContentResolver())));
        }
    }

    public final boolean boolean_isSupported(Uri uri){

        int mode = this.mode;

        boolean z = false;

        switch (mode){
            case 0:
                return ChargeSdkConfig.isMediaStoreUri(uri);
            case 1:
                // Mode 1 refuses any Uri with a "video" path segment, while the default branch
                // below accepts only those.
                if (!ChargeSdkConfig.isMediaStoreUri(uri) || uri.getPathSegments().contains("video")) {
                    return z;
                }
                return true;
            default:
                if (!ChargeSdkConfig.isMediaStoreUri(uri) || !uri.getPathSegments().contains("video")) {
                    return z;
                }
                return true;
        }
    }
    @Override
    public final zX a(Object obj, int i, int i2, Y30 y30) {

        switch (mode){
            case 0:
                return buildResource((Uri) obj, i, i2, y30);
            case 1:
                return buildResource((Uri) obj, i, i2, y30);
            default:
                return buildResource((Uri) obj, i, i2, y30);
        }
    }

    @Override
    public final boolean b(Object obj) {

        switch (mode){
            case 0:
                return boolean_isSupported((Uri) obj);
            case 1:
                return boolean_isSupported((Uri) obj);
            default:
                return boolean_isSupported((Uri) obj);
        }
    }
}
