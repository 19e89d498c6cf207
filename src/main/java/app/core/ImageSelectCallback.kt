package app.core

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.elvatra.qiankun.common.entity.Image
import com.elvatra.qiankun.community.user.EditPortraitActivity
import com.elvatra.qiankun.model.account.AccountApi

/**
 * The album's answer to the portrait picker (kind 0): the first picked image, read from the
 * result's "data" JSON as the album writes it, is uploaded as the new avatar; EditPortraitCallback2
 * reports the outcome, as after taking a picture.
 */
class ImageSelectCallback(
    private val activity: EditPortraitActivity,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val json = result.data?.getStringExtra("data") ?: return
        val images: ArrayList<Image>? = try {
            Gson().fromJson(json, object : TypeToken<ArrayList<Image>>() {}.type)
        } catch (e: JsonSyntaxException) {
            Logger2.debug("AlbumHelper", "portrait pick result unreadable: $e")
            null
        }
        val image = images?.firstOrNull() ?: return
        AccountApi.updateAccountInfo(
            context = activity.bind,
            avatarFile = image.path,
            nickname = null,
            signature = null,
            callback = EditPortraitCallback2(activity),
        )
    }
}
