/*
 * Shows the user's bonus points and three lists (income, spending, expired), each a BonusFragment
 * in a ViewPager2 kept in step with a TabLayout. One activity-scoped BonusViewModel is initialised
 * in initData, observed in initListener to fill the header, and cleared in onDestroy. Tab order,
 * pager item count and the position passed to BonusCategory.fromValue all use the same indices 0
 * to 2, so changing one means changing all three.
 */
package com.elvatra.qiankun.mine.bonus

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.core.BonusDataObserver
import app.core.BonusDetailClick
import app.core.BonusTabListener
import app.core.CheckBoxClickAction
import app.core.ClickListenerWrapper2
import app.core.Logger2
import app.core.ObserverWrapper
import com.elvatra.qiankun.base.R.string
import com.elvatra.qiankun.base.mvvm.BindingActivity
import com.elvatra.qiankun.mine.R.layout
import com.elvatra.qiankun.mine.databinding.MineBonusBinding
import com.elvatra.qiankun.model.mine.bonus.BonusCategory
import com.elvatra.qiankun.model.mine.bonus.BonusViewModel

class BonusActivity : BindingActivity<MineBonusBinding>() {

    companion object {
        const val INITIAL_CODE = 0
    }

    /**
     * Gives the same result as viewModels(): the model is built on first access and kept in this
     * activity's ViewModelStore, so it lives through configuration changes.
     */
    val viewModelLazy: ViewModelLazy<BonusViewModel> = ViewModelLazy(
        BonusViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    val viewModel: BonusViewModel get() =viewModelLazy.value

    override fun initData(savedInstanceState: Bundle?, intent: Intent) {
        super.initData(savedInstanceState, intent)
        viewModel.init()
    }

    override fun initListener(savedInstanceState: Bundle?, intent: Intent) {
        viewBinding?.apply {
            tabLayout.addOnTabSelectedListener(BonusTabListener(this))
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Pager position is used directly as the tab index, so a swipe to page 1 selects
                // the second tab.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    Logger2.log("BonusActivity", "OnPageChangeCallback,pos=$position")
                    val tab = tabLayout.getTabAt(position)
                    tabLayout.selectTab(tab)
                }
            })

            // Tied to this activity's lifecycle, so updates reach the header only while the
            // activity is at least started.
            viewModel.getMyBonusLiveData().observe(
                this@BonusActivity,
                ObserverWrapper(BonusDataObserver(this, this@BonusActivity), 16),
            )
            // Point text and arrow share one listener instance, so tapping either has the same
            // effect.
            val views = arrayOf<View>(tvMyPoint, ivArrow)
            val clickListener = ClickListenerWrapper2(BonusDetailClick(this@BonusActivity), 2)
            for (view in views) {
                view.setOnClickListener(clickListener)
            }
            toolbar.setOnClickActionTextListener(
                CheckBoxClickAction(
                    this@BonusActivity,
                    23,
                ),
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?, intent: Intent) {
        super.initView(savedInstanceState, intent)
        viewBinding?.apply {
            tabLayout.apply {
                // Tabs are added unselected; the selected tab comes from pager selection through
                // the callback above.
                addTab(newTab().setCustomView(layout.mine_tab_layout_bonus_view).setText("收入"), false)
                addTab(newTab().setCustomView(layout.mine_tab_layout_bonus_view).setText("支出"), false)
                addTab(newTab().setCustomView(layout.mine_tab_layout_bonus_view).setText("失效"), false)
            }
            toolbar.setActionText(string.my_bonus_point_rule)
//        缓存一页
            viewPager.offscreenPageLimit = 1
            viewPager.adapter = object : FragmentStateAdapter(bind) {
                override fun createFragment(position: Int): Fragment {
                    // A position with no matching category falls back to INCOME.
                    return BonusFragment(BonusCategory.Companion.fromValue(position) ?: BonusCategory.INCOME)
                }

                override fun getItemCount(): Int {
                    // Must match the three tabs added above, or page selection asks for a tab that
                    // does not exist.
                    return 3
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Accessing viewModel creates the model if nothing has used it yet.
        viewModel.clear()
    }

}
