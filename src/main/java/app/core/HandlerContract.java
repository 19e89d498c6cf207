package app.core;

/**
 * Work started for one subscriber: it answers through the given event's success or error.
 */
public interface HandlerContract {
    void dispatch(ResultEvent event);
}
