/*
 * Declares callback-based file operations: getUploadUrl yields a TempUpload that uploadFile then
 * takes, while imageAudit and queryAuditResult handle image review; the companion supplies one
 * shared implementation.
 */
package com.elvatra.qiankun.model.community.file

import com.elvatra.qiankun.model.base.Callback

/**
 * 文件上传
 *
 */
interface FileApi {
    /**
     * 获取上传路径
     */
    fun getUploadUrl(fileName: String, path: String? = null, callback: Callback<TempUpload>)

    /**
     * 上传文件
     */
    fun uploadFile(uploadUrl: String, upload: TempUpload, callback: Callback<String>)

    /**
     * 图片审核
     */
    fun imageAudit(imageUrl: String, callback: Callback<String>)

    /**
     * 查询审核结果
     */
    fun queryAuditResult(taskIds: List<String>, callback: Callback<List<ImageAuditResult>>)

    companion object {
        val api: FileApi get() = apiDelegate.value

        // Built on the first read of api, then reused.
        private val apiDelegate = lazy { FileImpl() }
    }
}
