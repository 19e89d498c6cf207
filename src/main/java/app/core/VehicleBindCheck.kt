/*
 * Decides the next step after an unbound-vehicle query: show a no-vehicle dialog, bind the vehicle
 * directly, or show a choice dialog.
 */
package app.core

import com.elvatra.qiankun.base.BaseView
import com.elvatra.qiankun.mine.function.myvehicle.MyVehiclesFragment
import com.elvatra.qiankun.model.mine.resp.QueryUnboundVehiclesResp

internal fun vehicleBindCheck(
    resultData: List<QueryUnboundVehiclesResp>?,
    fragment: MyVehiclesFragment,
    opCode: String,
    phoneNum: String
) {
    // A null list is not size 0, so it falls to the else branch; one entry with two vehicles also
    // goes there.
    if (resultData?.size == 0) {
        fragment.hideLoading()
        fragment.showNoBindVehicleDialog()
    } else if (resultData?.size == 1 && resultData[0].vehicles?.size == 1) {
        fragment.showLoading(BaseView.State.REFRESH, "车辆绑定中..")
        fragment.bindingSaleVehicle(resultData, opCode, phoneNum)
    } else {
        fragment.hideLoading()
        fragment.showBindingVehicleDialog(resultData, opCode, phoneNum)
    }
}
