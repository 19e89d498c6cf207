package app.core;

public abstract class JsonKeys2 {

    /**
     * Built once at class load and holds the four key names in this order.
     */
    public static final BlockingQueue keys;

    static {
        keys = BlockingQueue.of("nm", "ind", "ks", "hd");
    }
}
