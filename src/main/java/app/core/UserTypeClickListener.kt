package app.core

import android.view.View
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeActivity

/** The user-type rows of the add-authorization screen: type 0 picks a temporary user, type 1 a family member. */
class UserTypeClickListener(
    private val activity: AddAuthorizeActivity,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.updateUserTypeSelection(type == 1)
    }
}
