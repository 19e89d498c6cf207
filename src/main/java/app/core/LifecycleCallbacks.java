/*
 * Callbacks for when a component is hidden and when it is shown.
 */
package app.core;

public interface LifecycleCallbacks {
    void onHide();

    void onShow();
}
