/*
 * Re-declares OkHttp's intercept method unchanged, so it may still throw IOException.
 */
package app.core;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public interface Interceptor2 extends Interceptor {

    Response intercept(Interceptor.Chain chain) throws IOException;
}
