/*
 * Abstract Android Binder base that also carries the RemoteInterface contract for subclasses.
 */
package app.core;

import android.os.Binder;

public abstract class RemoteBinderBase extends Binder implements RemoteInterface {
    public static final int DEFAULT_CODE = 0;
}
