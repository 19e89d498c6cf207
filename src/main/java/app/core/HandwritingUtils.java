/*
 * Static wrappers for Android handwriting APIs on an EditText and a SearchBar.
 */
package app.core;

import android.widget.EditText;

import com.google.android.material.search.SearchBar;

public abstract class HandwritingUtils {
    public static void enableHandwriting(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    public static void setHandwritingOffsets(SearchBar searchBar, float f, float f2) {
        // Offsets are left, top, right, bottom; only left and right are set.
        searchBar.setHandwritingBoundsOffsets(f, 0.0f, f2, 0.0f);
    }
}
