package app.core;

/**
 * What an OperateListener is handed on a click: the view the click came from.
 */
public final class SourceParams {
    public final Object source;

    public SourceParams(Object source) {
        this.source = source;
    }
}
