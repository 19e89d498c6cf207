package app.core;

/**
 * Empty type with no fields or methods; it holds no state.
 */
public final class EmptyHolder implements AgreementListener {
}
