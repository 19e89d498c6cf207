package app.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reports a measurement recorded for this instrument from outside a callback registered to it; the
 * measurement is dropped.
 */
public final class OrphanMeasurementLogger implements b20 {
    public static final Logger LOGGER = Logger.getLogger(OrphanMeasurementLogger.class.getName());

    public final yt0 logger = new yt0(LOGGER);
    public final v6 instrument;
    public final List callbacks;

    public OrphanMeasurementLogger(v6 instrument, ArrayList callbacks) {
        // read but not used
        Comparator comparator = a5.d;
        this.instrument = instrument;
        this.callbacks = callbacks;
    }

    @Override
    public final void a() {
        // Logged at FINE, so these drops only show when that level is enabled; the message names
        // the instrument by its b field.
        logger.a(
                Level.FINE,
                "Measurement recorded for instrument "
                        + instrument.b
                        + " outside callback registered to instrument. "
                        + "Dropping measurement.",
                null);
    }
}
