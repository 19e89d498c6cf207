/*
 * Click handler that opens the user agreement page. It builds a RouterUri of type 2 whose address
 * is the app_user_agreement string filled with the current privacy version, with a fixed Chinese
 * page title.
 */
package app.core

import android.content.Context
import android.view.View
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.model.base.constants.PrivacyVersionConfig

class UserAgreementClickAction(private val context: Context) : (View) -> Unit {
    override fun invoke(it: View) {
        Router.navigation(
            context,
            RouterUri(
                2,
                context.getString(R.string.app_user_agreement, PrivacyVersionConfig.PRIVACY_VERSION),
                "用户协议"
            )
        )
    }
}
