package app.core;

/**
 * The frame values handed to a ValueFrame when it resolves an animated value: the keyframe's
 * start and end frames and values, and the linear, interpolated and overall progress.
 */
public final class ParamBundle {
    public float number;
    public float domRectf;
    public Object templateData;
    public Object input;
    public float preferredWidth;
    public float preferredHeight;
    public float real;
}
