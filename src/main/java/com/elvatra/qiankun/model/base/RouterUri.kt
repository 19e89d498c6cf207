/*
 * Turns a full or relative URL into a Uri and derives a route and query parameters from it,
 * reading hash-style routes and parameters from the fragment before falling back to the ordinary
 * path and query.
 */
package com.elvatra.qiankun.model.base

import android.net.Uri
import android.webkit.URLUtil
import androidx.core.net.toUri

data class RouterUri(val type: Int? = 1, private val url: String?, val name: String? = null, val category: String? = null, val subcategory: String? = null) {
    val uri: Uri?
    val path: String?
    val route: String?
    val params: Map<String, String>

    init {
        // Only http and https URLs are parsed as given; other non-blank values are appended to
        // RetrofitUtils.baseUrl, and null, empty or blank input leaves uri, path and route null
        // and params empty.
        uri = if (URLUtil.isNetworkUrl(url)) url!!.toUri()
        else url?.takeIf { it.isNotEmpty() && it.isNotBlank() }?.let { (RetrofitUtils.baseUrl + it).toUri() }

        // Example: a fragment "/home/list?id=3" gives path "/home/list", route "home/list" and
        // params {id=3}; a pair without exactly one "=" is dropped.
        path = uri?.fragment?.let { if (it.contains("?")) it.substringBefore("?") else it } ?: uri?.path
        route = path?.trimStart('/')
        val map = HashMap<String, String>()
        // 参数优先从fragment中的查询部分解析，否则取uri的查询参数
        uri?.fragment?.takeIf { it.contains("?") }?.let {
            if (it.contains("?")) {
                it.split("?")[1].split("&").forEach { p ->
                    p.split("=").apply { if (size == 2) map[Uri.decode(get(0))] = Uri.decode(get(1)) }
                }
            }
        } ?: uri?.queryParameterNames?.forEach { map[it] = uri.getQueryParameter(it) }
        params = map
    }

}
