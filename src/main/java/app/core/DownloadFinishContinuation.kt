/*
 * Runs when a vehicle model download completes. It builds the state and processing callbacks for
 * that vehicle, then unzips the downloaded zip parts into the vehicle's folder on a background IO
 * coroutine.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

internal fun FileDownloader.downloadFinish(
    downloadCallback: DownloadCallback,
    universalKey: String,
    zipFiles: List<File>,
) {
    Logger2.log(tag, "[downloadFile] download finish")
    // 处理zip文件
    val callback = (downloadCallback as VehicleModelDownloadCallback)
    val downloader = callback.viewModel.resourceDownloader
    val vkey = callback.vehicle.getUniversalKey()
    val modelDirPath = callback.vehicle.folderName
    val stateCallback =
        ModelDownloadStateCallback(
            universalKey,
            callback.viewModel,
            callback.vehicle,
        )
    val modelProcessCallback =
        ModelDownloadCallback(
            universalKey,
            callback.viewModel,
            callback.vehicle,
        )
    // The new scope is not tied to any lifecycle, so this function returns before extraction
    // finishes.
    CoroutineScope(Dispatchers.IO).launch {
        ZipPartsExtractor(
            downloader,
            zipFiles,
            modelDirPath,
            stateCallback,
            vkey,
            modelProcessCallback,
        ).extract()
    }
}
