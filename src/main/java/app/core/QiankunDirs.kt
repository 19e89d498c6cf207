package app.core

import android.content.Context

/** The path of the folder name under the app's "qiankun" folder in its external files. */
fun Context.getSubDir(name: String): String? = CoroutineIntrinsics.getQiankunFile(this, name)
