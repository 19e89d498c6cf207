package app.core;

import android.graphics.Typeface;
import android.os.Build;
import android.text.style.TypefaceSpan;

import androidx.annotation.RequiresApi;

/**
 * Typeface helpers handing on to the Android framework.
 */
public final class TypefaceHelper {
    private TypefaceHelper() {
    }

    /** The bold style of the given family. */
    public static Typeface boldTypeface(Typeface family) {
        return Typeface.create(family, Typeface.BOLD);
    }

    /** A span drawing text in the given typeface (API 28 and above). */
    @RequiresApi(api = Build.VERSION_CODES.P)
    public static TypefaceSpan createSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
