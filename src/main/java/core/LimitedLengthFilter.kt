package core

import android.text.InputFilter
import android.text.Spanned

/** A LengthFilter that tells [onExceeded] whenever input had to be cut to stay within [max] characters. */
class LimitedLengthFilter(
    max: Int,
    private val onExceeded: () -> Unit,
) : InputFilter.LengthFilter(max) {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val result = super.filter(source, start, end, dest, dstart, dend)
        // null keeps the input as typed; anything else means it was shortened or refused.
        if (result != null) {
            onExceeded()
        }
        return result
    }
}
