/*
 * Saves an image given as a URL or base64 text, optionally watermarked, and tells the web page
 * through the bridge's toast whether it worked.
 */
package app.core

import com.elvatra.qiankun.common.activity.BaseActivity

suspend fun saveImageCoroutine(
    activity: BaseActivity, type: String, data: String, watermark: Boolean,
    watermarkText: String?, webJsBridge: WebJsBridge
) {
    val resp = ShareHelper.saveImage(activity, CommonUtils3.toImageType(type), data, watermark, watermarkText)
    if (resp.isSuccess) {
        webJsBridge.toast("图片保存成功")
    } else {
        webJsBridge.toast("图片保存失败")
    }
}
