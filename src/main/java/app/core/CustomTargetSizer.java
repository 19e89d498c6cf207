package app.core;

import android.view.View;

/**
 * The size determiner of a custom view target; it sizes the same way as ViewTargetSizer.
 */
public class CustomTargetSizer extends ViewTargetSizer {
    public CustomTargetSizer(View view) {
        super(view);
    }
}
