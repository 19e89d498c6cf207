// Stand-in for cn.jpush.android.ups.TokenResult of JPush (not served by any registry): a token request's answer.
package cn.jpush.android.ups;

public class TokenResult {
    /** The answer when no push service is there to give a token. */
    public static final int SERVICE_UNAVAILABLE = -1;

    private final int returnCode;
    private final String token;

    public TokenResult(int returnCode, String token) {
        this.returnCode = returnCode;
        this.token = token;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getToken() {
        return token;
    }
}
