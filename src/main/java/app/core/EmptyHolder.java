package app.core;

public final class EmptyHolder implements AgreementListener {
}
