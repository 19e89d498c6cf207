package app.core;

import java.util.ArrayList;

/**
 * A version 2 haptic effect ("Metadata" and "PatternList" in its JSON): segments that each start
 * at an absolute time and hold their events (ChargeSdkConfig.parsePattern and patternToJson).
 */
public final class HapticPattern {
    public PatternMetadata metadata;
    public ArrayList segments;
}
