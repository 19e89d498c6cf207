/*
 * Holds one shared instance, created once when this class is initialized.
 */
package app.core;

public abstract class CollectionsHolder {
    public static final com.google.common.collect.u sharedList = new com.google.common.collect.u();
}
