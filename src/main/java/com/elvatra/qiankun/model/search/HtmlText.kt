package com.elvatra.qiankun.model.search

import android.text.Html

/**
 * The plain text of an HTML fragment: tags dropped and entities such as &amp;amp; decoded.
 */
fun String.decodeHTML(): String = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY).toString()
