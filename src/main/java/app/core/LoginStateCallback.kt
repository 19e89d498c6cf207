package app.core

import com.elvatra.qiankun.mine.MineFragment
import com.elvatra.qiankun.model.account.AccountApi

/** Login changes on the mine page: a login loads the user's data, a logout clears it; every row is redrawn. */
class LoginStateCallback(private val fragment: MineFragment) : (Boolean?) -> Unit {
    override fun invoke(loggedIn: Boolean?) {
        val adapter = fragment.mineAdapter
        if (loggedIn == true) {
            adapter.accountInfo = AccountApi.getAccountInfo()
            fragment.refreshMineHomePageInfo()
            fragment.queryMyBonus()
        } else {
            adapter.accountInfo = null
            adapter.bonusPoint = null
            adapter.userStat.startMillis = 0L
            adapter.userStat.endMillis = 0L
            adapter.userStat.sampleCount = 0
            adapter.userStat.failureCount = 0
        }
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }
}
