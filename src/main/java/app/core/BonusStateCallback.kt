package app.core

import com.elvatra.qiankun.mine.MineFragment
import com.elvatra.qiankun.model.mine.bonus.UserBonusInfo

/** The user's bonus points, shown as the subtext of the bonus row once known. */
class BonusStateCallback(private val fragment: MineFragment) : (UserBonusInfo?) -> Unit {
    override fun invoke(info: UserBonusInfo?) {
        val adapter = fragment.mineAdapter
        adapter.bonusPoint = info?.bonus
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }
}
