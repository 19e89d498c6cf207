/*
 * Serves as the launcher screen: it either forwards straight to HomeActivity or prefetches home
 * data and schedules a delayed task. Agreement state comes from AgreementChecker together with an
 * "already_remind" flag in preferences. Prefetching only happens after agreement, and openHome
 * passes the launch intent's data on to HomeActivity before finishing.
 */
package com.elvatra.qiankunapp

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.elvatra.qiankun.base.mvvm.BindingActivity
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.community.recommend.RecommendApi
import com.elvatra.qiankun.model.community.recommend.RecommendReq
import com.elvatra.qiankun.model.community.recommend.RecommendVo
import com.elvatra.qiankun.model.mall.MallApi
import com.elvatra.qiankun.model.map.location.LocationClient
import com.elvatra.qiankun.model.vehicle.VehicleApi
import com.elvatra.qiankun.model.vehicle.poster.Poster
import com.elvatra.qiankun.network.frame.interceptor.Cache
import com.elvatra.qiankunapp.databinding.ActivityLauncherBinding
import com.elvatra.qiankunapp.home.HomeActivity

import app.core.ActivityStack
import app.core.AgreementChecker
import app.core.AppHolder
import app.core.TaskRunnable2
import app.core.TypedCallback

@SuppressLint("StringFormatMatches")
class LauncherActivity : BindingActivity<ActivityLauncherBinding>() {

    override fun launcherEnable(): Boolean {
        return true
    }

    override fun navigationBarColor(): Int {
        return ContextCompat.getColor(bind, com.elvatra.qiankun.base.R.color.theme_bg)
    }

    override fun init(savedInstanceState: Bundle?, intent: Intent) {
        super.init(savedInstanceState, intent)
        run {
            val isAgreed = AgreementChecker.isAgreed()
            // The "already_remind" flag in "sp_user_agreement" defaults to false when it was never
            // written.
            val isReminded = AppHolder.mApplication.getSharedPreferences("sp_user_agreement", Context.MODE_PRIVATE)
                .getBoolean("already_remind", false)
            // When more than one activity is tracked and the user has agreed or been reminded, the
            // launcher opens home at once. Because run is inline, the return exits init and skips
            // both the prefetch and the delayed task. For example, with size 2 and isReminded
            // true, it goes straight home.
            if (ActivityStack.activities.size > 1 && (isAgreed || isReminded)) {
                openHome()
                return
            }
            // A reminder alone does not allow prefetching, only agreement does. The poster request
            // passes a null latLon when there is no current location, and the poster and mall
            // requests both use CACHE_WRITE.
            if (isAgreed) {
                // TypedCallback is one raw callback type for several replies; each call site names its reply.
                RecommendApi.api.query(RecommendReq(), false, TypedCallback(3) as Callback<RecommendVo>)
                VehicleApi.api.getPosters(LocationClient.currentLocation?.latLon, Cache.CACHE_WRITE, TypedCallback(4) as Callback<List<Poster>>)

                MallApi.api.queryHome(Cache.CACHE_WRITE)
            }
            // Posted on the activity's handler with a 1000 ms delay, and it runs on every path
            // that does not return early.
            handler.postDelayed(TaskRunnable2(this, 11), 1000L)
        }
    }

    /**
     * Copies the launch intent's data URI, which may be null, into the "data" extra. finish then
     * removes the launcher once HomeActivity has been started.
     */
    fun openHome() {
        Intent(this@LauncherActivity, HomeActivity::class.java).apply {
            putExtra("data", getIntent().data)
        }.run {
            startActivity(this)
        }
        finish()
    }
}
