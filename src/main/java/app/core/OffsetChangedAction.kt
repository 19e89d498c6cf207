package app.core

import com.elvatra.qiankun.community.databinding.CommunityActivityDetailsActivityBinding
import com.google.android.material.appbar.AppBarLayout

/**
 * App bar offset of the benefit screen: pull-to-refresh works only while the bar is fully
 * expanded, so a downward scroll of the list does not start a refresh mid-way. type tells the
 * call sites apart.
 */
class OffsetChangedAction(
    private val binding: CommunityActivityDetailsActivityBinding,
    private val type: Int,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        binding.refreshLayout.isEnabled = verticalOffset == 0
    }
}
