/*
 * Holds a value and one reusable ParamBundle. evaluate copies its seven arguments into that bundle
 * and hands it to resolve, which here returns the stored value and which subclasses may override.
 */
package app.core;

public class ValueFrame {
    public final ParamBundle frame = new ParamBundle();
    public final Object value;

    public ValueFrame() {
        this.value = null;
    }

    public ValueFrame(Object model) {
        this.value = model;
    }

    public Object resolve(ParamBundle params) {
        return this.value;
    }

    public final Object evaluate(float number, float domRectf, Object templateData, Object input, float preferredWidth, float preferredHeight, float real) {
        // The same bundle is overwritten on every call, so a resolve that keeps the reference will
        // see later arguments.
        ParamBundle params = this.frame;
        params.number = number;
        params.domRectf = domRectf;
        params.templateData = templateData;
        params.input = input;
        params.preferredWidth = preferredWidth;
        params.preferredHeight = preferredHeight;
        params.real = real;
        return resolve(params);
    }
}
