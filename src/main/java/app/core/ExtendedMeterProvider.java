/*
 * A Resolver whose lookup ignores the name it is given and returns the one shared IntContextKey
 * built with null. provider comes from AppContext2.loadOrDefault, which is given a new instance of
 * this class and a class name.
 */
package app.core;

public final class ExtendedMeterProvider implements Resolver {
    public static final Resolver provider = (Resolver) AppContext2.loadOrDefault(new ExtendedMeterProvider(),
            "io.opentelemetry.api.incubator.metrics.ExtendedDefaultMeterProvider");
    public static final IntContextKey noopMeter = new IntContextKey(null);

    @Override
    public final ResolvedValue lookup(String str) {
        return noopMeter;
    }
}
