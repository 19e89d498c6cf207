/*
 * When invoked, it opens the album helper's picture capture. When an image comes back, its path is
 * uploaded as the new avatar, with nickname and signature passed as null. A null image ends the
 * flow with no request.
 */
package app.core

import com.elvatra.qiankun.common.entity.Image
import com.elvatra.qiankun.community.user.EditPortraitActivity
import com.elvatra.qiankun.model.account.AccountApi

class EditPortraitCallback(
    private val targetActivity: EditPortraitActivity,
) : () -> Unit {
    override fun invoke() {
        AlbumHelper.takePicture(
            targetActivity.bind,
            { image: Image? ->
                if (image != null) {
                    Logger2.debug(
                        "AlbumHelper",
                        "takePicture imageUri=$image"
                    )
                    AccountApi.updateAccountInfo(
                        context = targetActivity.bind,
                        avatarFile = image.path,
                        nickname = null,
                        signature = null,
                        callback = EditPortraitCallback2(targetActivity),
                    )
                }
            },
        )
    }
}
