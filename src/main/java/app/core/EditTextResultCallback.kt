/*
 * Receives the outcome of saving an edited account field in EditTextActivity. The activity's type
 * picks the event that is reported: modify_signature for signatures and modify_name for anything
 * else. That event is sent with result 0 on success and result 1 on failure. On success the
 * activity returns RESULT_OK and closes. On failure it shows a network error when offline, or
 * otherwise a message chosen by error code, and then closes.
 */
package app.core

import android.app.Activity
import com.elvatra.qiankun.community.user.EditTextActivity
import com.elvatra.qiankun.model.account.AccountInfoType
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.EventManager
import com.elvatra.qiankun.model.base.R

class EditTextResultCallback(val activity: EditTextActivity) : Callback<Void?> {
    override fun onSuccess(aVoid: Void?) {
        // The result is set before finish so the caller receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK)
        // This is an identity check, so every type other than signature is reported as a name
        // change.
        if (activity.type === AccountInfoType.signature) {
            EventManager.onEvent(
                "click", "modify_signature", mapOf(
                    "result" to 0, "targetUrl" to
                    activity.getString(R.string.event_unified_target_url)
                )
            )
        } else {
            EventManager.onEvent(
                "click", "modify_name", mapOf(
                    "result" to 0, "targetUrl" to
                    activity.getString(R.string.event_unified_target_url)
                )
            )
        }
        activity.finish()
    }

    override fun onFailure(resultCode: String, errorMsg: String?) {
        if (activity.type === AccountInfoType.signature) {
            EventManager.onEvent(
                "click", "modify_signature", mapOf("result" to 1, "targetUrl" to
                    activity.getString(R.string.event_unified_target_url)))
        } else {
            EventManager.onEvent(
                "click", "modify_name", mapOf("result" to 1, "targetUrl" to
                    activity.getString(R.string.event_unified_target_url)))
        }
        // When offline, the activity is not finished, so the user stays on the edit screen.
        if (!NetworkUtils2.isNetworkAvailable(activity.bindContext)) {
            activity.toast(com.elvatra.qiankun.base.R.string.network_error, 0)
        } else {
            // For nicknames, code 110906 gets its own nickname message. For other types, the same
            // code falls into the table below and shows the avatar-or-nickname text.
            if (activity.type === AccountInfoType.nickname && resultCode == "110906") {
                activity.toast("昵称审核中，不可编辑", 0)
            } else {
                // Any code missing from this table leaves result null, and that null is passed to
                // toast.
                val result: String? = when (resultCode) {
                    "CC.000004" -> "重复提交"
                    "CC.000210" -> "数据已删除"
                    "CC.000509" -> "不支持的文件类型"
                    "CC.010103" -> "账号处于禁言状态，无法发布动态"
                    "CC.020101" -> "评论状态不匹配"
                    "CC.020102" -> "账号处于禁言状态，无法评论或回复"
                    "CC.020103" -> "用户今日发表评论数量已达上限，今日无法再发表评论"
                    "CC.020401" -> "已点赞，请勿重复操作"
                    "CC.020402" -> "已取消点赞，请勿重复操作"
                    "MP.050202" -> "个性签名审核中，不可编辑"
                    "MP.190102" -> "无效的手机号"
                    "MP.190103" -> "发送间隔小于一分钟"
                    "MP.190104" -> "24小时内发送次数超过上限"
                    "CA.040202" -> "报名的活动不存在"
                    "CA.050001" -> "不在有效时间范围内"
                    "CA.050003" -> "超过上限"
                    "CA.050004" -> "不存在或失效"
                    "CA.050005" -> "已使用或已被绑定"
                    "MV.100203" -> "操作超时，请重新添加车辆"
                    "110906" -> "头像或昵称审核中，不可编辑"
                    "IM.010001" -> "已在黑名单"
                    "IM.010006" -> "不能关注自己"
                    else -> null
                }
                activity.toast(result, 0)
            }
            // Runs only when the network is available, after the toast.
            activity.finish()
        }
    }
}
