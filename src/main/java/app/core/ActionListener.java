package app.core;
import kotlin.Result;

/**
 * Result callback for an action. onSuccess receives a check callback, and onFailure receives a
 * layout callback.
 */
public interface ActionListener {

    void onSuccess(ActionLayoutCheckCallback actionLayoutCheckCallback);

    void onFailure(ActionLayoutCallback actionLayoutCallback);

}
