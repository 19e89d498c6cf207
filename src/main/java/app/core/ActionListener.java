package app.core;
import kotlin.Result;

/**
 * Result callback for an action. onSuccess receives a check callback, and onFailure receives a
 * layout callback.
 */
public interface ActionListener {

    void onSuccess(ActionLayoutCheckCallback actionLayoutCheckCallback);

    void onFailure(ActionLayoutCallback actionLayoutCallback);

    /** Told with the layout once its action reported success; the listeners here need nothing more then. */
    default void onAction(android.view.ViewGroup layout) {
    }

}
