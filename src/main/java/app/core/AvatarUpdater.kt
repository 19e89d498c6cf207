package app.core

import androidx.lifecycle.Observer
import com.elvatra.qiankun.community.CommunityFragment
import com.elvatra.qiankun.model.account.AccountInfo

/**
 * Shows the account's avatar on the community header whenever the account info changes; no
 * account or no avatar shows the default portrait.
 */
class AvatarUpdater(private val fragment: CommunityFragment) : Observer<AccountInfo?> {
    override fun onChanged(value: AccountInfo?) {
        fragment.viewBinding?.layoutHeadImg?.loadAvatar(value?.avatarUrl ?: "")
    }
}
