package app.core

import android.content.Context
import android.content.SharedPreferences

/** The app-private preferences file name. */
fun Context.sharedPreferences(name: String): SharedPreferences = getSharedPreferences(name, Context.MODE_PRIVATE)

/** The same file, opened on first use, for `val prefs by context.sp(name)`. */
fun Context.sp(name: String): Lazy<SharedPreferences> = lazy { sharedPreferences(name) }
