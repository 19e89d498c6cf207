/*
 * Builds an intent for IASWebViewActivity with the URL, the title, a fixed true "is_jac" flag and
 * the JavaScript switch, then starts it from whatever Context it is called on.
 */
package com.huawei.ias.business.extension

import android.app.Application
import android.content.Context
import android.content.Intent

import com.huawei.ias.business.webview.IASWebViewActivity

/**
 * 在内置 WebView 页面中打开指定链接
 */
fun Context.jumpWebView(url: String, pageName: String = "", openJs: Boolean = false) {
    val intent = Intent(this, IASWebViewActivity::class.java).apply {
        putExtra("html_url", url)
        putExtra("title", pageName)
        putExtra("is_jac", true)
        putExtra("open_JS", openJs)
    }
    // An Application context has no task of its own, so it needs FLAG_ACTIVITY_NEW_TASK to start
    // an activity.
    if (this is Application) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}
