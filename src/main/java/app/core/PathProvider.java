/*
 * Content that can also supply an android.graphics.Path.
 */
package app.core;

import android.graphics.Path;

public interface PathProvider extends Content {
    Path getPath();
}
