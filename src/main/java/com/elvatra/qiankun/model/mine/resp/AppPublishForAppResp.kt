/*
 * Describes an app release with name, version, size, tips and nullable integer upgrade flags.
 */
package com.elvatra.qiankun.model.mine.resp

data class AppPublishForAppResp(
    var id: String,
    var appType: Int,
    var appName: String,
    var version: String,
    var upgradeTips: String?,
    var packageSize: String,
    var detectNewVersion: Int?,
    var forceUpgrade: Int?
)
