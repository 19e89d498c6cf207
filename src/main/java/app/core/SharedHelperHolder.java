/*
 * Exposes one StreamHandle instance as a constant shared by every implementer of this interface.
 */
package app.core;

public interface SharedHelperHolder {
    StreamHandle SHARED_HELPER = new StreamHandle();
}
