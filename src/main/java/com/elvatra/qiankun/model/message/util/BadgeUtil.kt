/*
 * Sets the app-icon badge number on the launcher. setBadgeCount goes through ShortcutBadger for
 * any device. setBadgeNum acts only for a non-null count once the agreement check passes, and only
 * on devices whose manufacturer starts with HUAWEI or OCE, where huaweiBadge calls the launcher's
 * settings provider directly. Both paths catch and log exceptions instead of throwing them.
 */
package com.elvatra.qiankun.model.message.util

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import app.core.AgreementChecker
import app.core.AppHolder
import app.core.Logger2
import app.core.LogUtils2
import me.leolin.shortcutbadger.ShortcutBadgeException
import me.leolin.shortcutbadger.ShortcutBadger
import java.util.Locale

object BadgeUtil {
    private const val TAG = "BadgeUtil"

    /**
     * 华为角标设置
     */
    private fun huaweiBadge(context: Context, badgeNum: Int) {
        try {
            Logger2.logger.info(TAG, "华为角标设置，$badgeNum")
            val bundle = Bundle()
            bundle.putString("package", context.packageName)
            bundle.putString("class", "com.elvatra.qiankunapp.LauncherActivity")
            bundle.putInt("badgenumber", badgeNum)
            // Calls the launcher provider's "change_badge" method with the package, launcher class
            // and count in the bundle; any exception from this call ends in the catch below.
            context.contentResolver.call(
                Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                "change_badge",
                null,
                bundle
            )
        } catch (e: Exception) {
            Logger2.logger.error(TAG, LogUtils2.concatExceptionString("华为角标设置失败 ", e))
        }
    }

    /**
     * 角标设置
     */
    fun setBadgeCount(context: Context, count: Int) {
        try {
            Logger2.logger.info(TAG, "角标设置，$count")
            try {
                // A ShortcutBadgeException is absorbed by this inner catch, so only other
                // exceptions reach the outer handler and its error log.
                ShortcutBadger.applyCountOrThrow(context, count)
            } catch (e: ShortcutBadgeException) {
                Log.isLoggable("ShortcutBadger", Log.DEBUG)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger2.logger.error(TAG, LogUtils2.concatExceptionString("角标设置失败 ", e))
        }
    }

    fun setBadgeNum(
        context: Context = AppHolder.application,
        badgeNum: Int?
    ) {
        // Does nothing when the count is null, the agreement is not accepted or the manufacturer
        // is null.
        if (badgeNum != null && AgreementChecker.isAgreed() && Build.MANUFACTURER != null) {
            // Upper-casing with Locale.ROOT lets a value such as "huawei" match "HUAWEI" whatever
            // the device locale is.
            val manufacturer = Build.MANUFACTURER!!.uppercase(Locale.ROOT)
            when {
                // Manufacturers that match neither prefix fall through the when with no badge
                // change.
                manufacturer.startsWith("HUAWEI") || manufacturer.startsWith("OCE") -> {
                    huaweiBadge(context, badgeNum)
                }
            }
        }
    }
}
