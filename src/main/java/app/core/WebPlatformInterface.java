package app.core;

import android.app.Activity;

/**
 * The object a web page sees as "jsInterface" (added only once the privacy agreement is accepted).
 * Nothing in the app calls a method of it, so it offers none yet.
 */
public final class WebPlatformInterface {
    public final Activity activity;

    public WebPlatformInterface(Activity activity) {
        this.activity = activity;
    }
}
