/*
 * Pairs a ServiceHandle with an OkHttp Response in two final fields that the constructor sets
 * once.
 */
package app.core;
import okhttp3.Response;

public final class ServicePair {
    public final ServiceHandle service;
    public final Response settings;

    public ServicePair(ServiceHandle serviceHandle, Response rawResponse) {
        this.service = serviceHandle;
        this.settings = rawResponse;
    }
}
