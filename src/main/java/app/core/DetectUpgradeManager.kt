package app.core

import androidx.lifecycle.MutableLiveData

/**
 * The answer of the app's upgrade check: whether a new version is out (1), whether it must be
 * installed (1), and the tips shown with it. The home screen watches it.
 */
object DetectUpgradeManager {
    @JvmField
    val upgradeInfo = MutableLiveData<Triple<Any?, Any?, Any?>>()
}
