/*
 * Feeds the personal-centre list: three fixed header rows, followed by the menu entries held in
 * the base adapter's data list. Positions are shifted by three throughout. getItemCount adds
 * three, getItemViewType gives 0, 1 and 2 to the header rows and 3 to every later row, and menu
 * rows read their entry at position minus three. The header rows are filled from accountInfo,
 * userStat and bonusPoint, which callers assign before asking for a redraw. When the user is
 * logged out, the headers show placeholders instead.
 */
package com.elvatra.qiankun.mine

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.elvatra.qiankun.base.BaseSupportFragment
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.mine.databinding.MineMenuListItemBinding
import com.elvatra.qiankun.mine.databinding.MineUserCommunityBinding
import com.elvatra.qiankun.mine.databinding.MineUserInfoBinding
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.account.AccountInfo

import app.core.AccountClickAction
import app.core.AccountClickHandler
import app.core.AccountCollectionClick
import app.core.AccountEntryClick
import app.core.AccountFollowClick
import app.core.ImageLoader
import app.core.MineMenuClickListener
import app.core.MenuItem2
import app.core.MineMenuItem
import app.core.TimingRecord
import app.core.setClickListener

/**
 * 个人中心首页适配器
 *
 * @param bindView Fragment
 * @property accountInfo AccountInfo?
 * @property userStat TimingRecord
 * @property bonusPoint Int?
 */
class MineAdapter(bindView: BaseSupportFragment) : BaseAdapter<Any>(0) {
    @JvmField val fragment = bindView
    /**
     * Null until account info is assigned; until then the logged-in header shows an empty
     * nickname.
     */
    var accountInfo: AccountInfo? = null
    val userStat: TimingRecord = TimingRecord()
    /**
     * Null hides the subtext of the bonus-point menu row instead of showing a number.
     */
    var bonusPoint: Int? = null

    /**
     * Skips the three header rows, so position 5 reads menu entry 2; only positions 3 and up map
     * to a menu entry.
     */
    override fun getItem(position: Int): Any? {
        return super.getItem(position - 3) as MineMenuItem?
    }

    /**
     * View types 0 to 2 are the header rows as returned by getItemViewType; any other type is a
     * menu row.
     */
    override fun getLayoutId(viewType: Int) = when (viewType) {
        0 -> {
            R.layout.mine_user_info
        }
        1 -> {
            R.layout.mine_user_community
        }
        2 -> {
            R.layout.mine_visit_item
        }
        else -> {
            R.layout.mine_menu_list_item
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        val baseHolder = holder as BaseViewHolder<MenuItem2>
        when (baseHolder.itemViewType) {
            0 -> {
                val userInfoBinding = MineUserInfoBinding.bind(holder.itemView)
                // Login state is read at bind time, so a redraw after login or logout is enough to
                // switch between account data and the login prompt.
                if (AccountApi.havaLogin()) {
                    ImageLoader.loadImage(
                        baseHolder.itemContext,
                        accountInfo?.avatarUrl,
                        userInfoBinding.userPortrait,
                        com.elvatra.qiankun.base.R.drawable.ic_portrait,
                        16
                    )
                    userInfoBinding.userNickname.text = accountInfo?.nickname ?: ""
                } else {
                    userInfoBinding.userPortrait.setImageResource(com.elvatra.qiankun.base.R.drawable.ic_portrait)
                    userInfoBinding.userNickname.text = "登录/注册"
                }

                // 头像和昵称共用同一个点击事件
                val clickAction = AccountClickHandler(baseHolder)
                val clickListener = View.OnClickListener { view ->
                    clickAction.invoke(view)
                }
                val views = arrayOf<View>(userInfoBinding.userPortrait, userInfoBinding.userNickname)
                for (view in views) {
                    view.setOnClickListener(clickListener)
                }
            }
            1 -> {
                val userCommunityBinding = MineUserCommunityBinding.bind(holder.itemView)
                // When logged out, all four counters show zero rather than whatever userStat
                // holds.
                if (AccountApi.havaLogin()) {
                    userCommunityBinding.tvPublish.text = userStat.startMillis.toString()
                    userCommunityBinding.tvCollection.text = userStat.endMillis.toString()
                    userCommunityBinding.tvFollow.text = userStat.sampleCount.toString()
                    userCommunityBinding.tvFans.text = userStat.failureCount.toString()
                } else {
                    userCommunityBinding.tvPublish.text = "0"
                    userCommunityBinding.tvCollection.text = "0"
                    userCommunityBinding.tvFollow.text = "0"
                    userCommunityBinding.tvFans.text = "0"
                }

                // Listeners are set on every bind, replacing those from any earlier binding of a
                // recycled view.
                userCommunityBinding.llFollow.setClickListener(AccountFollowClick(baseHolder))
                userCommunityBinding.llFans.setClickListener(AccountEntryClick(baseHolder) as (View) -> Unit)
                userCommunityBinding.llPost.setClickListener(AccountClickAction(baseHolder) as (View) -> Unit)
                userCommunityBinding.llCollection.setClickListener(AccountCollectionClick(baseHolder))
            }
            // The third header row has a fixed layout and nothing to bind.
            2 -> {
            }
            else -> {
                (super.getItem(position - 3) as MineMenuItem?)?.also { itemData ->
                    val bind = MineMenuListItemBinding.bind(holder.itemView)
                    bind.root.setIcon(
                        ContextCompat.getDrawable(baseHolder.itemContext, itemData.icon)
                    )
                    // A text of -1 means no string resource is set, so the literal textStr is
                    // shown instead.
                    if (itemData.text != -1) {
                        bind.root.setText(baseHolder.itemContext.getString(itemData.text))
                    } else {
                        bind.root.setText(itemData.textStr)
                    }
                    // Only the bonus-point entry shows a subtext, and only once bonusPoint is
                    // known. Every other row hides it, so a recycled view does not keep a stale
                    // value.
                    if (itemData.type == "type_my_bonus_point") {
                        bonusPoint?.also { bonus ->
                            bind.root.setSubText(bonus.toString())
                        } ?: bind.root.hideSubText()
                    } else {
                        bind.root.hideSubText()
                    }

                    bind.root.setOnClickListener(
                        MineMenuClickListener(
                            itemData,
                            baseHolder,
                            bind,
                            this,
                            1
                        )
                    )
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 3, the first menu row, falls to the else branch but still yields 3, the same
        // type as the later rows.
        return if (position > 3) {
            3
        } else position
    }

    /**
     * The three header rows are always present, so an empty menu list still gives three rows, and
     * five menu entries give eight.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + 3
    }
}
