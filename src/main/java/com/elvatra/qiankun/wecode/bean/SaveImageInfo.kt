/*
 * Carries an image's type and data strings, plus a watermark flag (off by default) and optional
 * watermark text.
 */
package com.elvatra.qiankun.wecode.bean

data class SaveImageInfo(val type: String, val data: String,val watermark:Boolean = false,val watermarkText:String? = null)
