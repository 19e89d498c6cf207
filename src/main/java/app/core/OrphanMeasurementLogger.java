/*
 * Reports at FINE level that a measurement for the held instrument was recorded outside a callback
 * registered to it and was dropped. The report goes through a RateLimitedLogger that wraps the
 * class's static Logger. The callbacks list is stored but not read here.
 */
package app.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import io.opentelemetry.sdk.metrics.internal.descriptor.InstrumentDescriptor;

public final class OrphanMeasurementLogger {
    public static final Logger LOGGER = Logger.getLogger(OrphanMeasurementLogger.class.getName());

    /**
     * Each instance gets its own RateLimitedLogger, but all of them wrap the same static LOGGER.
     */
    public final RateLimitedLogger logger = new RateLimitedLogger(LOGGER);
    public final InstrumentDescriptor instrument;
    public final List callbacks;

    public OrphanMeasurementLogger(InstrumentDescriptor instrument, ArrayList callbacks) {
        this.instrument = instrument;
        this.callbacks = callbacks;
    }

    public final void a() {
        logger.logRateLimited(
                Level.FINE,
                "Measurement recorded for instrument "
                        + instrument.getName()
                        + " outside callback registered to instrument. "
                        + "Dropping measurement.",
                null);
    }
}
