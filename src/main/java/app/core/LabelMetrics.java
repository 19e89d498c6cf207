/*
 * Immutable label text with its width and height; note that the constructor takes width before
 * height.
 */
package app.core;

public final class LabelMetrics {
    public final String label;
    public final float height, width;

    public LabelMetrics(String label, float width, float height) {
        this.label = label;
        this.height = height;
        this.width = width;
    }
}
