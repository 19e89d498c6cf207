package app.core

import com.elvatra.qiankun.community.CommunityFragment

/** A refused camera permission on the community tab: the fragment explains it and offers settings. */
class PermissionDeniedCallback(private val fragment: CommunityFragment) : (String) -> Unit {
    override fun invoke(tips: String) {
        fragment.showPermissionDeniedDialog(tips)
    }
}
