package com.elvatra.qiankun.wecode.bean

/**
 * 触发安装第三方应用请求
 */
data class AppInstallInfo(val type: Int/*第三方应用类型*/, val app: String /*第三方应用安装包的存储路径*/)
