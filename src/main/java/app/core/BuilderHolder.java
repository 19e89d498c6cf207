package app.core;

/** Holds a borrowed StringBuilder until its text is taken and the builder released. */
public final class BuilderHolder {
    public StringBuilder builder;
}
