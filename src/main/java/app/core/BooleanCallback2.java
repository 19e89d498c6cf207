/*
 * Single-method callback delivering a boxed Boolean, so the result may be null.
 */
package app.core;

public interface BooleanCallback2 {
    void onResult(Boolean result);
}
