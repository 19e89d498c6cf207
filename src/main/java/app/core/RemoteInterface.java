/*
 * Marker for Binder-based remote interfaces; adds nothing to IInterface.
 */
package app.core;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
