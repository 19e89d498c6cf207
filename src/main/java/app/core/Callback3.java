/*
 * Receives the outcome of a Retrofit call: either a failure or an HTTP response.
 */
package app.core;
import retrofit2.Call;
import retrofit2.Response;

public interface Callback3 {
    void onFailure(Call call, Throwable throwable);

    void onResponse(Call call, Response httpResponse);
}
