package com.elvatra.qiankun.mine

import android.content.Intent
import android.os.Bundle
import com.elvatra.qiankun.base.BaseSupportActivity

/**
 * Screen of the "qiankun-mine/home" route: hosts the mine page (MineFragment) full screen.
 */
class MineActivity : BaseSupportActivity() {

    override fun contentLayoutId(): Int = 0

    override fun initView(savedInstanceState: Bundle?, intent: Intent) {
        super.initView(savedInstanceState, intent)
        // After a re-creation the fragment manager restores the page itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, MineFragment())
                .commit()
        }
    }
}
