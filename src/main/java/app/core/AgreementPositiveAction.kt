package app.core

import com.elvatra.qiankunapp.LauncherActivity

/** Agreeing in the launcher's agreement dialog: the consent is stored, then home opens. */
class AgreementPositiveAction(private val activity: LauncherActivity) : () -> Unit {
    override fun invoke() {
        AgreementChecker.setAgreed(true)
        activity.openHome()
    }
}
