/*
 * Receives an image file and copies it into a new "share_temp_*.jpg" file in the "images"
 * directory that SafeCodeHelper.getAppDir returns. It then passes the copy to onResult, with null
 * as the second argument. A null file, or a null directory, sends null to onResult instead. Any
 * Throwable is rethrown unchecked through rethrow.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareImageCallback extends Lambda implements Function1 {
    final TwoArgFunction onResult;

    public final void invoke(File file) {
        try {
            File file2;
            if (file != null) {
                file2 = SafeCodeHelper.getAppDir(null, "images", null, false, 29);
            } else {
                file2 = null;
            }
            if (file2 != null) {
                File createTempFile = File.createTempFile("share_temp_", ".jpg", file2);
                Intrinsics.checkNotNull(createTempFile, "tempFile");
                // Overwrite is true and the buffer is 8192 bytes. The source file is left in
                // place, and only the copy is handed on.
                kotlin.io.FilesKt.copyTo(file, createTempFile, true, 8192);
                file = createTempFile;
            } else {
                file = null;
            }
            onResult.invoke(file, null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public ShareImageCallback(TwoArgFunction twoArgFunction) {
        super(1);
        this.onResult = twoArgFunction;
    }

    /**
     * The generic Function1 entry point: it casts the argument to File and returns Unit.
     */
    @Override
    public Object invoke(Object value) {
        this.invoke((File)value);
        return Unit.INSTANCE;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
