/*
 * Shared stateless function that reports whether a File is a regular file. Directories and missing
 * paths give false, and a null file throws.
 */
package app.core;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IsFileFunction extends Lambda<Boolean> implements Function1<File, Boolean> {
    public static final IsFileFunction INSTANCE = new IsFileFunction();

    public IsFileFunction() {
        super(1);
    }

    @Override
    public Boolean invoke(File file) {
        File it = file;
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.isFile());
    }
}
