/*
 * Holds one post from search results and derives a display cover URL, that cover's resolution and
 * trimmed text from its raw fields. isVideo decides whether video or image fields are read, and
 * multi-image fields are comma-separated strings whose first entry is used.
 */
package com.elvatra.qiankun.model.search

data class PostContent(
        var postContentId: String,
        var title: String?,
        var textContent: String?,   // 帖子文本内容
        var coverUrl: String?,     // 帖子封面地址
        var imgContent: String?,     // 帖子图片内容
        var imgResolution: String?,
        var videoUrl: String?,
        var videoCoverUrl: String?,     //视频封面
        var videoResolution: String?,
        var postMetaDataId: String,
        var postDetailH5Url: String?,     // 帖子H5页地址
        var creatorId: String?,   // 作者编号
        var nickname: String?,   // 作者昵称
        var avatarUrl: String?     // 作者头像
) {

    /**
     * A post counts as video only when videoUrl is neither null nor empty, so a blank string falls
     * back to the image fields.
     */
    val isVideo get() = !videoUrl.isNullOrEmpty()

    /**
     * 获取封面，并指定大小
     * @param width 宽度
     */
    fun getCover(width: Int = -1): String? {
        // 尝试获取封面内容
        var result = if (!coverUrl.isNullOrEmpty()) coverUrl
        else if (isVideo) videoCoverUrl                      // 视频封面
        else imgContent?.run {
            if (!this.contains(","))
                this
            else this.split(",")[0]              // 取第一张封面
        }

        // The resize suffix is added only for a positive width, so the default -1 returns the bare
        // URL, while width 300 appends w_300.
        if (result != null && width > 0) {
            result = result.plus("?x-image-process=image/resize,m_lfit,w_$width")
        }
        return result
    }

    /**
     * 获取封面的分辨率
     */
    fun getCoverResolution(): IntArray {
        // 尝试获取封面内容
        return (if (isVideo) videoResolution
        else imgResolution?.run {
            // The chosen resolution is split on "x", so "720x1280" gives [720, 1280]; non-numeric
            // parts become 0, and null gives an empty array.
            if (!this.contains(","))
                this
            else this.split(",")[0]              // 取第一张图片的分辨率
        })
                ?.split("x")
                ?.map { try { it.toInt() } catch (e: NumberFormatException) { 0 } }
                ?.toIntArray()
                ?: intArrayOf()
    }

    /**
     * 获取文本内容
     */
    fun getPostTextContent() = textContent?.decodeHTML()?.trim()


}
