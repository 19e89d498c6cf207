/*
 * Callback interface that receives a new float value each time it changes.
 */
package app.core;

public interface FloatChangeListener {
    void onFloatChanged(float value);
}
