/*
 * Holds a list of instruments together with descriptors mapped from them, one per element, and
 * refuses to be built when that mapping is empty. toString prints only the descriptors, as
 * CallbackRegistration{instrumentDescriptors=...} closed by the list formatter.
 */
package app.core;

import java.util.List;
import java.util.logging.Logger;
import java.util.stream.Collectors;

public final class CallbackRegistration {
    public static final Logger LOGGER = Logger.getLogger(CallbackRegistration.class.getName());
    public Runnable cancelAction;
    public final List instruments;
    public final List instrumentDescriptors;

    public CallbackRegistration(List list, MeasurementCallback callback) {
        new LoggerWrapper(LOGGER);
        this.instruments = list;
        this.instrumentDescriptors = (List) list.stream().map(new StreamFunction(5)).collect(Collectors.toList());
        // An empty input list always ends up here, and the constructor throws
        // IllegalStateException before the object can be used.
        if (this.instrumentDescriptors.size() == 0) {
            throw new IllegalStateException("Callback with no instruments is not allowed");
        }
        list.stream().flatMap(new StreamFunction(6)).findAny().isPresent();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CallbackRegistration");
        sb.append("{");
        sb.append("instrumentDescriptors=");
        return MessageFormatting.formatList(sb, this.instrumentDescriptors, "}");
    }
}
