/*
 * Sets the agreement flag to accepted before opening the SDK's login screen, so the flag already
 * holds when login starts.
 */
package app.core

import android.content.Context

import com.huawei.ias.business.IASUnifiedSDK

class StartLoginAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        AgreementChecker.setAgreed(true)
        IASUnifiedSDK.startLoginAct(context)
    }
}
