/*
 * Serializable record of one vehicle model's resources and download status for a brand and VIN.
 */
package app.core

import com.elvatra.qiankun.vehiclectrl.vehiclemodel.vm.DownloadStatus
import java.io.Serializable

data class VehicleModelData(
    var brandCode: String,
    var vin: String,
    var resourceUrls: List<String>? = emptyList(),
    var sha256Digests: List<String>? = emptyList(),
    var sha256Digest: String = "",
    var folderName: String = "",
    var status: DownloadStatus? = DownloadStatus.MISSINGMETADATA
) : Serializable {

    /**
     * Joins brand and VIN with an underscore; brand A and VIN 123 give A_123.
     */
    fun getUniversalKey(): String {
        return brandCode + "_" + vin
    }


    companion object

}
