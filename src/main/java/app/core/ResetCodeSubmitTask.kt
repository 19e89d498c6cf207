package app.core

import android.text.Editable
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.remotecontrol.api.ApiFactory
import com.elvatra.qiankun.safecode.databinding.SafecodeResetCodeBinding
import com.elvatra.qiankun.safecode.security.ResetSecurityCodeFragment

/** Checks the current safe code typed on the reset screen under the given vehicle config; SafeCodeCheckCallback takes the reply. */
class ResetCodeSubmitTask(
    private val editable: Editable?,
    private val fragment: ResetSecurityCodeFragment,
    private val entity: SafeCodeInfo,
    private val binding: SafecodeResetCodeBinding
) : (EnvConfig?) -> Unit {
    override fun invoke(envConfig: EnvConfig?) {
        ApiFactory.getSafeCodeMng().checkSafeCode(
            envConfig, editable.toString(), SafeCodeCheckCallback(editable, fragment, entity, binding)
        )
    }
}
