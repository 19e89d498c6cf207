package app.core;

/**
 * Result of a backend reply as BaseCallback reads it: the result code ("0" for success), the
 * message, the data and the optional hash code of a cached reply.
 */
public interface ResultInfo2 {
    String getResultCode();

    Object getResultData();

    String getResultHashCode();

    String getResultMsg();
}
