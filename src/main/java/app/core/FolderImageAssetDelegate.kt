package app.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieImageAsset
import java.io.File

/**
 * Lottie image assets read from a folder on disk: each asset is the file of its name in the
 * folder; null when that file is missing or no image.
 */
class FolderImageAssetDelegate(private val folder: String) : ImageAssetDelegate {
    override fun fetchBitmap(asset: LottieImageAsset): Bitmap? =
        BitmapFactory.decodeFile(File(folder, asset.fileName).path)
}
