/*
 * Single-method callback invoked with the view that was clicked.
 */
package app.core;

import android.view.View;

public interface ViewClickListener {
    void onClick(View view);
}
