package app.core;

/**
 * Final subclass that adds nothing to AbstractSession.
 */
public final class SessionBase extends AbstractSession { }
