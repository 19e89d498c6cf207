/*
 * Builds a table from each FileWalkDirection ordinal to a case number, 1 for TOP_DOWN and 2 for
 * BOTTOM_UP, for switch code to use.
 */
package app.core;

import kotlin.io.FileWalkDirection;

public abstract class FileWalkDirectionSwitchMap {
    public static final int[] $SwitchMap$kotlin$io$FileWalkDirection;

    static {
        int[] map = new int[FileWalkDirection.values().length];
        // A missing enum constant throws NoSuchFieldError, which is ignored so that slot stays 0.
        try {
            map[FileWalkDirection.TOP_DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FileWalkDirection.BOTTOM_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$io$FileWalkDirection = map;
    }
}
