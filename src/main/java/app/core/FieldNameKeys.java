package app.core;

public abstract class FieldNameKeys {
    /**
     * Five fixed field keys, handed to BlockingQueue.of in this order.
     */
    public static final BlockingQueue FIELD_NAMES = BlockingQueue.of("nm", "p", "s", "r", "hd");
}
