/*
 * Sends CoAP POST requests to one fixed URI through the shared Endpoint singleton and blocks until
 * a reply arrives. observe, disObserve and post differ only in their Observe option, content
 * format and observer. All three go through synchronous, which waits up to timeout and turns a
 * missing reply or an interrupt into SendException. shutdown stops the shared endpoint, so it
 * affects every client.
 */
package com.huawei.hmsauto.feeler.endpoint.coap.client;

import com.huawei.hmsauto.feeler.endpoint.coap.endpoint.Endpoint;
import com.huawei.hmsauto.feeler.endpoint.coap.exception.SendException;
import com.huawei.hmsauto.feeler.endpoint.coap.message.Request;
import com.huawei.hmsauto.feeler.endpoint.coap.message.Response;

import java.net.URI;

public class CoapClient {
    private final String uri;

    /**
     * Passed to waitForResponse on every call; setTimeout affects only calls made after it.
     */
    private Long timeout = 247000L;

    public CoapClient(String uri) {
        this.uri = uri;
    }

    /**
     * A null response means nothing arrived in time. The request is then cancelled, and the thrown
     * exception carries the send error's message, or "unknown error" when there is none.
     */
    private Response synchronous(Request request, Endpoint endpoint) throws SendException {
        try {
            final Response response = this.send(request, endpoint).waitForResponse(timeout);
            if (response != null) {
                return response;
            }
            request.cancel();
            Throwable err = request.getSendError();
            if (err == null) {
                throw new SendException("unknown error");
            } else {
                throw new SendException(err.getMessage());
            }
        } catch (InterruptedException ex) {
            throw new SendException(ex);
        }
    }

    public Response disObserve(byte[] payload) throws SendException {
        final Request request = Request.newPost();
        // In CoAP, Observe value 1 asks the server to deregister, while observe() sends 0 to
        // register.
        request.getOptions().setObserve(1);
        request.setPayload(payload);
        request.getOptions().setContentFormat(0);
        request.setURI(URI.create(this.uri));
        return this.synchronous(request, Endpoint.getInstance());
    }

    public Long getTimeout() {
        return timeout;
    }

    public Response observe(byte[] payload, CoapObserver onNotification)
            throws SendException {
        final Request request = Request.newPost();
        request.getOptions().setObserve(0);
        request.getOptions().setContentFormat(0);
        request.setPayload(payload);
        // Later notifications go to onNotification; this call itself still returns the single
        // response that synchronous waited for.
        request.setObserver(onNotification);
        request.setURI(URI.create(this.uri));
        return this.synchronous(request, Endpoint.getInstance());
    }

    public Response post(byte[] payload, int MediaType) throws SendException {
        final Request request = Request.newPost();
        request.setPayload(payload);
        request.getOptions().setContentFormat(MediaType);
        request.setURI(URI.create(this.uri));
        return this.synchronous(request, Endpoint.getInstance());
    }

    /**
     * Hands the request to the endpoint without blocking, and returns the same object so the
     * caller can wait on it.
     */
    public Request send(final Request request, final Endpoint endpoint) {
        endpoint.sendRequest(request);
        return request;
    }

    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }

    public void shutdown() {
        Endpoint.getInstance().shutdown();
    }
}
