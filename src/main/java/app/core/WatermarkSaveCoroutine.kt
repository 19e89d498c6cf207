/*
 * Adds an optional watermark to a bitmap and saves the outcome to the gallery. It returns BaseResp
 * code "0" on success or "-1" when watermarking reports failure.
 */
package app.core

import android.graphics.Bitmap
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.model.base.BaseResp

/**
 * 获取水印图片，然后插入水印
 *
 * @param watermark 是否添加水印
 * @param bitmap 下载的bitmap
 * @param watermarkText 水印文字
 */
internal suspend fun watermarkSaveCoroutine(
    watermark: Boolean,
    bitmap: Bitmap?,
    watermarkText: String,
    activity: BaseActivity
): BaseResp<String> {
    val watermarkBitmap: Bitmap?
    if (watermark) {
        //如果开关打开，则从资源中获取水印图片
        watermarkBitmap = CoolHeatBoxHelper.loadBitmapResource(R.mipmap.ic_watermark)
    } else {
        //如果开关关闭，则不添加水印
        watermarkBitmap = null
    }

    // result.first tells whether watermarking succeeded, and result.second is the produced bitmap,
    // which may be null.
    val result = CoolHeatBoxHelper.addWatermark(
        bitmap,
        watermarkBitmap,
        watermarkText
    )
    // The watermark resource is not used after this call, so it is recycled right away.
    watermarkBitmap?.recycle()

    val resp: BaseResp<String>
    if (result.first) {
        // With no produced bitmap the original is saved instead. The name adds the current epoch
        // milliseconds, so each save gets a new name.
        MediaHelper.saveBitmapToGallery(activity, result.second ?: bitmap, "qiankun_" + System.currentTimeMillis())
        resp = BaseResp("0", null, "图片保存成功")
    } else{
        resp = BaseResp("-1", "图片保存失败", "")
    }

    // Only the produced bitmap is recycled here, never the input bitmap directly.
    result.second?.recycle()
    return resp
}
