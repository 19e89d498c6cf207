/*
 * Submits the activity's authorization info through its remote diagnosis API under the given
 * environment config.
 */
package app.core

import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.elvatra.qiankun.mine.databinding.RemoteDiagnosisAuthorizeBinding
import com.elvatra.qiankun.mine.function.myvehicle.remoteDiagnosis.RemoteDiagnosisAuthorizeActivity

internal class RemoteDiagnosisAuthSubmitter(
    private val activity: RemoteDiagnosisAuthorizeActivity,
    private val envConfig: EnvConfig,
    private val binding: RemoteDiagnosisAuthorizeBinding,
) {
    fun submit() {
        // The outcome goes to a MultiCallbackHandler built with 2, the activity and the binding,
        // cast to the ICallback<Void, BasicError> type that submitAuthorizationInfo takes.
        activity.remoteDiagnosisApi
            .submitAuthorizationInfo(envConfig, activity.authInfo, MultiCallbackHandler(2, activity, binding) as ICallback<Void, BasicError>)
    }
}
