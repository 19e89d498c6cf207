/*
 * Dispatches clicks for two kinds of views through one listener, chosen by type: type 0 restores a
 * web view and goes back, and any other type handles a row of the mine menu. For menu rows, the
 * item's string type selects a destination. Each named branch first sends a logged-out user to
 * login, then routes to a wecode page, a native activity, a configured URL or a server-supplied
 * URL fetched while a loading state is shown. Unknown types fall back to generic handling that
 * opens ContainerActivity, gated by login and the user agreement.
 */
package app.core

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView

import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.it.wmruntime.model.WmWebViewClient
import com.huawei.it.wmruntime.view.WmTitleBar
import com.elvatra.qiankun.base.BaseView
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.mine.MineAdapter
import com.elvatra.qiankun.mine.activities.MineActivity
import com.elvatra.qiankun.mine.base.ContainerActivity
import com.elvatra.qiankun.mine.bonus.BonusActivity
import com.elvatra.qiankun.mine.databinding.MineMenuListItemBinding
import com.elvatra.qiankun.mine.order.MyOrdersActivity
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.mine.resp.QueryOnlineUrlResp
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.model.mine.impl.MineApiFactory

/**
 * The four Any parameters are cast according to type: for type 0 they are the views passed to
 * restoreAndGoBack; for other types they are the menu item, its view holder, the row binding and
 * the MineAdapter.
 */
class MineMenuClickListener(val item: Any, val holder: Any, val binding: Any, val adapter: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> WmWebViewClient.restoreAndGoBack(item as View, holder as View, binding as WmTitleBar, adapter as WebView, view)
            else -> {
                // Casts written as statements smart-cast the parameters for the rest of this
                // block; a mismatched argument throws ClassCastException here.
                item as MineMenuItem;holder as BaseViewHolder<*>;
                binding as MineMenuListItemBinding;
                adapter as MineAdapter

                // Shadows the constructor's Int type: below this line, type is the item's string
                // key.
                val type = item.type
                val fragment = adapter.fragment

                when (type) {
                    "type_vhr_helper" -> {
                        // vhr助手
                        if (!AccountApi.havaLogin()) return Router.startLogin(holder.itemContext)

                        // Both values come from config key DASHBORAD.001; a missing entryName
                        // falls back to VHR助手, while jumpUrl gets no fallback.
                        val jumpUrl = CommonHelpers.getConfigString("DASHBORAD.001", "jumpUrl")
                        val entryName =
                            CommonHelpers.getConfigString("DASHBORAD.001", "entryName")?:"VHR助手"

                        val routerUri = RouterUri(
                            2,
                            jumpUrl,
                            entryName
                        )
                        Router.navigation(holder.itemContext, routerUri)
                    }

                    "type_my_benefits" -> {
                        // Builds a URI with no scheme; appendQueryParameter encodes each value, so
                        // this yields
                        // qiankun-wecode/wecode?package=vehicle&page=pages%2Fmine%2Fbenefits. It
                        // is built before the login check but used only after it.
                        val data = Uri.Builder()
                            .path("qiankun-wecode/wecode")
                            .appendQueryParameter("package", "vehicle")
                            .appendQueryParameter("page", "pages/mine/benefits")

                            .toString()

                        // 权益服务
                        // 不登录则返回
                        if (!AccountApi.havaLogin()) return Router.startLogin(holder.itemContext)

                        Router.native(binding.root.context, data)

                    }

                    "type_my_orders" -> {
                        // 我的订单
                        // 不登录则返回
                        if (!AccountApi.havaLogin()) return Router.startLogin(holder.itemContext)

                        val myOrdersIntent = Intent(holder.itemContext, MyOrdersActivity::class.java)
                        holder.itemContext.startActivity(myOrdersIntent)
                    }

                    "type_my_home_charge" -> {
                        // Same wecode path with only a package parameter, giving
                        // qiankun-wecode/wecode?package=charger.
                        val data = Uri.Builder()
                            .path("qiankun-wecode/wecode")
                            .appendQueryParameter("package", "charger")

                            .toString()

                        // 我的居家充电
                        if (!AccountApi.havaLogin()) return Router.startLogin(holder.itemContext)

                        Router.native(binding.root.context, data)
                    }

                    "type_driving_test" -> {
                        // 自动驾驶考试
                        // 不登录则返回
                        if (!AccountApi.havaLogin()) return Router.startLogin(holder.itemContext)

                        // The loading state is shown on the adapter's fragment before the request;
                        // the exam URL result is handled by AdsExamConfigCallback, which receives
                        // the adapter and holder.
                        LoadingHelper.showLoadingWithState(fragment , BaseView.State.REFRESH, "加载中", 0)
                        MineApiFactory.INSTANCE.getApi().getAdsExamConfigUrl(AdsExamConfigCallback(adapter, holder))
                    }

                    "type_online_services" -> {
                        // 在线客服
                        // 不登录则返回
                        if (!AccountApi.havaLogin()) return Router.startLogin(holder.itemContext)

                        LoadingHelper.showLoadingWithState(fragment , BaseView.State.REFRESH, "加载中", 0)
                        // Same pattern as the exam branch, with the callback cast to
                        // Callback<QueryOnlineUrlResp> for the online service URL query.
                        MineApiFactory.INSTANCE.getApi().queryOnlineServicesUrl(OnlineServicesCallback(adapter, holder) as Callback<QueryOnlineUrlResp>)
                    }

                    "type_my_bonus_point" -> {
                        // 积分活动
                        // 不登录则返回
                        if (!AccountApi.havaLogin()) return Router.startLogin(holder.itemContext)

                        val bonusIntent = Intent(holder.itemContext, BonusActivity::class.java)
                        holder.itemContext.startActivity(bonusIntent)
                    }

                    "type_my_activities" -> {
                        // 我的活动
                        // 不登录则返回
                        if (!AccountApi.havaLogin()) return Router.startLogin(holder.itemContext)
                        val myActivitiesIntent = Intent(holder.itemContext, MineActivity::class.java)
                        holder.itemContext.startActivity(myActivitiesIntent)
                    }

                    "type_my_club" -> {
                        // Like the benefits branch, but with page pages/club/myCreation, encoded
                        // the same way.
                        val data = Uri.Builder()
                            .path("qiankun-wecode/wecode")
                            .appendQueryParameter("package", "vehicle")
                            .appendQueryParameter("page", "pages/club/myCreation")
                            .toString()

                        // 我的共创

                        if (!AccountApi.havaLogin()) return Router.startLogin(holder.itemContext)

                        Router.native(binding.root.context, data)
                    }

                    else -> {  // 通用菜单
                        val context = holder.itemContext
                        // Wraps the clicked item itself in menu data; login is required only when
                        // its isNeedLogin is true.
                        val data = MenuBuilder().setMenu(item).build()


                        val menuItem = data.menu
                        if (menuItem?.isNeedLogin == true && !AccountApi.havaLogin()) {
                            // Login starts directly only after the user agreement is accepted;
                            // otherwise the agreement dialog is shown, with StartLoginAction
                            // passed as its action.
                            if (AgreementChecker.isAgreed()) {
                                IASUnifiedSDK.startLoginAct(context)
                            } else {
                                UserAgreementDialog.create(context, StartLoginAction(context), LoginDialogListener.INSTANCE).show()
                            }

                        } else {
                            val intent = Intent(context, ContainerActivity::class.java)
                            intent.putExtra("param", data)
                            // Starting an activity from an Application context needs
                            // FLAG_ACTIVITY_NEW_TASK, because there is no current task to join.
                            if (context is Application) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }

                            context.startActivity(intent)
                        }
                    }
                }
            }
        }
    }
}
