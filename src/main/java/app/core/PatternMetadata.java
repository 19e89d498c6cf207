package app.core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The "Metadata" block of a haptic effect. Kind 1 describes the segmented format (Version 2) and
 * kind 0 the flat one (Version 1); Created is the day the block is made.
 */
public final class PatternMetadata {
    public final int kind;
    public int version;
    public String created;
    public String description;

    public PatternMetadata(int kind) {
        this.kind = kind;
        this.version = kind == 1 ? 2 : 1;
        this.created = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        this.description = "";
    }
}
