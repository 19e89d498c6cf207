/*
 * Tests a value against a fixed string operand, using the comparison chosen by mode: substring,
 * prefix, file-name, normalized map-key or case-insensitive equality.
 */
package app.core;

import java.io.File;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public final class PredicateMatcher implements Predicate {
    public final int mode;
    public final String operand;

    public PredicateMatcher(String str, int i) {
        this.mode = i;
        this.operand = str;
    }

    @Override
    public final boolean test(Object obj) {
        String str = this.operand;
        switch (this.mode) {
            case 0:
                // The operand must contain the tested string, not the reverse: operand abc matches
                // b.
                return str.contains((String) obj);
            case 1:
                return str.contains((String) obj);
            case 2:
                return str.startsWith((String) obj);
            case 3:
                // The download-file filter of WmPackageImpl: the file name contains the app id.
                return ((File) obj).getName().contains(str);
            case 4:
                // The key is lowercased and hyphens become dots before the exact match, so key
                // Content-Type matches operand content.type.
                return str.equals(((Map.Entry) obj).getKey().toString().toLowerCase(Locale.ROOT).replace("-", "."));
            case 5:
                // The key must be a String here, and underscores become dots, so MAX_SIZE matches
                // max.size.
                return str.equals(((String) ((Map.Entry) obj).getKey()).toLowerCase(Locale.ROOT).replace("_", "."));
            default:
                // Used for every mode without a case, including negatives.
                return str.equalsIgnoreCase((String) obj);
        }
    }
}
