package app.core;

/**
 * Pairs a service handle with the raw response holding its settings.
 */
public final class ServicePair {
    public final ServiceHandle service;
    public final RawResponse settings;

    public ServicePair(ServiceHandle serviceHandle, RawResponse rawResponse) {
        this.service = serviceHandle;
        this.settings = rawResponse;
    }
}
