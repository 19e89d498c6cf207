/*
 * Holds the optional content fields of a share request, each defaulting to null; a cover or image
 * can be given either as a URL or as a Base64 string.
 */
package com.elvatra.qiankun.h5.bean

data class Params(
    var title: String? = null,
    var desc: String? = null,
    var linkUrl: String? = null,
    var coverUrl: String? = null,
    var coverBase64: String? = null,
    var imageUrl: String? = null,
    var imageBase64: String? = null,
    var mediaType: String? = null,
    var mediaContent: List<String>? = null,
    var topicList: List<String>? = null
) {
    /**
     * Interpolates every field in declaration order, so any Base64 strings are printed in full.
     */
    override fun toString(): String {
        return "Params(title=$title, desc=$desc, linkUrl=$linkUrl, coverUrl=$coverUrl, coverBase64=$coverBase64, imageUrl=$imageUrl, imageBase64=$imageBase64, mediaType=$mediaType, mediaContent=$mediaContent, topicList=$topicList)"
    }
}
