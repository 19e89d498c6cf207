/*
 * OkHttp authenticator that answers each challenge by returning the challenged request again with
 * a Proxy-Authorization header. The header holds Basic credentials built from the stored username
 * and password.
 */
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okio.ByteString;

public final class BasicAuthenticator implements Authenticator {
    public final String username;
    public final String password;
    @Override
    public final Request authenticate(Route route, Response response) {
        // ISO-8859-1 encodes each character as one byte, and characters outside Latin-1 become
        // replacement bytes, so username and password must stay in that range.
        Charset charset = StandardCharsets.ISO_8859_1;
        String credentials = this.username + ":" + this.password;
        byte[] bytes = credentials.getBytes(charset);
        final String encode = "Basic " + ByteString.of(bytes).base64();
        return response.request().newBuilder().header("Proxy-Authorization", encode).build();
    }

    public BasicAuthenticator(String name, String var){
        this.username = name;
        this.password = var;
    }
}
