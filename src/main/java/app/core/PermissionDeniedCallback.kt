package app.core

import com.elvatra.qiankun.base.BaseSupportFragment

/** A refused permission (camera on the community tab, location on the vehicle tab): the fragment explains it and offers settings. */
class PermissionDeniedCallback(private val fragment: BaseSupportFragment) : (String) -> Unit {
    override fun invoke(tips: String) {
        fragment.showPermissionDeniedDialog(tips)
    }
}
