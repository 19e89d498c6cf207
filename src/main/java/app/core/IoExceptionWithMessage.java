/*
 * IOException that only passes its possibly null message to its superclass.
 */
package app.core;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class IoExceptionWithMessage extends IOException {
    public IoExceptionWithMessage(@Nullable String str) {
        super(str);
    }
}
