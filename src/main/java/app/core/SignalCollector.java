package app.core;

import com.huawei.ads.rpacommon.btdata.DataUnpackBase;
import com.huawei.ads.rpacommon.btdata.SignalsReceivedEntity;

import java.util.List;

/**
 * Appends one unpacked signal value to a message list; a signal that the car's signal file does
 * not define adds nothing.
 */
public final class SignalCollector {

    private SignalCollector() {
    }

    public static void addSignal(DataUnpackBase unpacker, byte[] signalBuffer,
            SignalsReceivedEntity.ValuesDTO.SignalsDTO signal, List<Integer> signals) {
        if (signal != null) {
            signals.add(unpacker.getInteger(signalBuffer, signal));
        }
    }
}
