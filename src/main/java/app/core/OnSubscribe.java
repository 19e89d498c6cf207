package app.core;

/**
 * What a created single source does for each subscriber: it signals one value or one error to the
 * emitter it is given (ConstantSingleSource type 0).
 */
public interface OnSubscribe {
    void subscribe(Emitter emitter) throws Throwable;
}
