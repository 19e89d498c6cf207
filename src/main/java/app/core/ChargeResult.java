package app.core;

/**
 * The charging web service's answer: a result code, its message and the data asked for.
 */
public final class ChargeResult<T> {
    public Integer code;
    public String msg;
    public T data;

    /** The service answers code 0 or 200 when the call succeeded. */
    public boolean isSuccess() {
        return code != null && (code == 0 || code == 200);
    }
}
