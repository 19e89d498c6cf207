package app.core

import com.elvatra.qiankun.share.PlatformType

/** The share platform a page names, matched case-insensitively to the constant names; null when none matches. */
fun platformTypeOf(platform: String?): PlatformType? =
    platform?.let { name -> PlatformType.values().firstOrNull { it.name.equals(name, ignoreCase = true) } }
