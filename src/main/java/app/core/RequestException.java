package app.core;

/** A request to a map SDK server that could not be made or answered. */
public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
