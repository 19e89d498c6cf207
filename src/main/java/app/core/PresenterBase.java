package app.core;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * What the app's base activity and base fragment offer their presenters and callbacks: the screen
 * itself as a context and lifecycle owner, and a start of another activity for a result.
 */
public interface PresenterBase {

    /**
     * Starts intent; callback hears the result. Only the latest callback is kept.
     */
    void launcher(Intent intent, ActivityResultCallback<ActivityResult> callback);

    /** The screen behind this presenter base: the activity or fragment itself. */
    default Object getBind() {
        return this;
    }
}
