/*
 * Callback given a key and the new boolean value for it.
 */
package app.core;

public interface BooleanEventListener {
    void onChanged(String key, boolean newValue);
}
