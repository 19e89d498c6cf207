/*
 * Logs a null bitmap load and always returns true to (null to true).
 */
package app.core

import android.graphics.Bitmap

suspend fun shareBitmap(): Pair<Boolean, Pair<Bitmap?, Boolean>> {
    Logger.cs("ShareHelper", "loadBitmap end bitmap=null")
    return true to (null to true)
}
