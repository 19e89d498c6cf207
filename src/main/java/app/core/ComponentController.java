/*
 * Contract for listing components and applying an int state to a named component for a context.
 * The state change can throw ComponentException.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface ComponentController {
    List getComponents();

    void setComponentState(Context context, ComponentName componentName, int state)
            throws ComponentException;
}
