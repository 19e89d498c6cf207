package app.core;

import java.util.ArrayList;

/**
 * A version 1 haptic effect: one flat "Pattern" list of events (ChargeSdkConfig.parseSimplePattern).
 */
public final class SimplePattern {
    public PatternMetadata header;
    public ArrayList items;

    // The format version its header names (1 for the flat format).
    public int getMode() {
        return this.header != null ? this.header.version : 0;
    }
}
