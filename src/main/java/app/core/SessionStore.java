package app.core;

/**
 * Session values of the charging web page: the phone number it was opened for and the PHP session
 * id that the charge API's requests carry.
 */
public final class SessionStore {
    public static volatile String phoneNum;
    public static volatile String sessionId;

    private SessionStore() {
    }
}
