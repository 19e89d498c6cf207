/*
 * Serves as the click listener for two lists, and the constructor used sets an int mode. Mode 0
 * comes with a ConvoMsgAdapter: after a network check it sends a reply-like request through
 * PostApi, and RepliesLikeCallback handles the response. Mode 1 comes with a TspVehicle and
 * MyVehiclesFragment. For accountRole 0 it opens the authorize-management page in
 * ContainerActivity, which may first require login and agreement. For any other role it opens
 * VehicleAuthorizeDetailsActivity.
 */
package app.core

import android.app.Application
import android.content.Intent
import android.view.View
import com.huawei.ias.business.IASUnifiedSDK
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.message.ConvoMsgAdapter
import com.elvatra.qiankun.mine.base.ContainerActivity
import com.elvatra.qiankun.mine.function.myvehicle.MyVehiclesFragment
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.VehicleAuthorizeDetailsActivity
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.community.post.PostApi
import com.elvatra.qiankun.model.community.post.QueryBatchLikeStatusResp
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import java.io.Serializable

/**
 * This constructor is private so that mode always matches the types held in data, extra and
 * adapter; onClick casts those fields based on mode alone.
 */
class ItemClickHandler2 private constructor(
    val mode: Int,
    val position: Int,
    val holder: BaseViewHolder<*>,
    val data: Serializable?,
    val extra: Any?,
    val adapter: BaseAdapter<*>

) : View.OnClickListener {
    /**
     * In mode 0, data is the reply id and extra is its current like status, which may be null.
     */
    constructor(
        holder: BaseViewHolder<*>,
        data: String?,
        extra: QueryBatchLikeStatusResp?,
        adapter: ConvoMsgAdapter,
        position: Int
    ) : this(0, position, holder, data, extra, adapter)

    /**
     * In mode 1, data is the clicked vehicle and extra is the fragment used for navigation.
     */
    constructor(
        data: TspVehicle,
        extra: MyVehiclesFragment,
        adapter: BaseAdapter<*>,
        position: Int,
        holder: BaseViewHolder<*>
    ) : this(1, position, holder, data, extra, adapter)

    override fun onClick(view: View) {
        when (mode) {
            // Returning from let when offline skips the request; the outer parentheses only wrap
            // the let expression.
            0 -> (holder.itemContext.let {
                if (!NetworkUtils2.isNetworkAvailable(it)) {
                    ToastHelper.toast(R.string.network_error)
                    return@let
                }
                run {
                    // The flag is true whenever likeStatus is not 0, including a null extra:
                    // likeStatus 1 gives true, likeStatus 0 gives false.
                    PostApi.api.repliesLike(
                        (data as String),
                        (extra as QueryBatchLikeStatusResp?)?.likeStatus != 0,
                        RepliesLikeCallback(
                            extra,
                            adapter as ConvoMsgAdapter,
                            position,
                        )
                    )
                }
            })

            1 ->
                (data as TspVehicle).let {
                    // accountRole 0 opens the management menu; any other value goes to the details
                    // page.
                    if (it.accountRole == 0) {
                        extra as MyVehiclesFragment
                        extra.activity?.apply {
                            val menuItem = MenuBuilder().setMenu(
                                MenuItem2(
                                    com.elvatra.qiankun.mine.R.string.my_vehicles_authorize_management,
                                    0,
                                    "type_authorize_manager",
                                )
                            ).build()
                            //需要判断本地有没有账号，如果没有则跳转到统一登录页面
                            if (menuItem.menu?.isNeedLogin == true && !AccountApi.havaLogin()) {
                                // When login is needed and the user is logged out, the unified
                                // login starts directly if the agreement is already accepted;
                                // otherwise the agreement dialog is shown with a StartLoginAction.
                                if (AgreementChecker.isAgreed()) {
                                    IASUnifiedSDK.startLoginAct(this)
                                } else {
                                    UserAgreementDialog
                                        .create(this, StartLoginAction(this), LoginDialogListener.INSTANCE).show()
                                }
                            } else {
                                // The menu item is passed under "param" and the vehicle under
                                // "data" for ContainerActivity.
                                val menuIntent =
                                    CommonUtils2.buildIntentWithExtra(this, ContainerActivity::class.java, "param", menuItem)
                                menuIntent.putExtra("data", it as Serializable?)
                                // 从非 Activity 的 Context 启动时需要新任务
                                if ((this as Any) is Application) {
                                    menuIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                startActivity(menuIntent)
                            }
                        }
                    } else {
                        extra as MyVehiclesFragment
                        extra.startActivity(
                            Intent(
                                extra.requireContext(),
                                VehicleAuthorizeDetailsActivity::class.java
                            ).apply {
                                // The authorization id is read from the adapter at the holder's
                                // current binding position, not from the captured vehicle; brand
                                // and vin come from the captured vehicle.
                                putExtra("authorization_id",
                                    (adapter.getItem(holder.bindingAdapterPosition) as TspVehicle?)?.authorizationId
                                )
                                putExtra("is_owner", false)
                                putExtra("project", it.brand)
                                putExtra("info", it.vin)
                            }
                        )
                    }
                }
        }
    }
}
