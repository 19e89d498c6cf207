/*
 * Kotlin file-system exception whose second constructor follows Kotlin's default-argument mask:
 * bit 2 drops the other file and bit 4 the reason, e.g. mask 6 keeps only file.
 */
package app.core;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class TypedFile extends kotlin.io.FileSystemException {
        public TypedFile(File file, File file2, String str) {
            super(file, file2, str);
            Intrinsics.checkNotNullParameter(file, "file");
        }

        public TypedFile(File file, File file2, String str, int i, ContentBase contentBase) {
            this(file, (i & 2) != 0 ? null : file2, (i & 4) != 0 ? null : str);
        }
    }
