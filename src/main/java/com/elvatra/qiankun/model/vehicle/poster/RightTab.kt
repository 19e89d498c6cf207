/*
 * One right tab: a name, a content image URL, and a target page type, jump link and Wxminiprogram,
 * all null by default.
 */
package com.elvatra.qiankun.model.vehicle.poster

data class RightTab(var tabName: String? = null,
                    var contentImgUrl: String? = null,
                    var targetPageType: Int? = null,
                    var jumpLink: String? = null,
                    var wxminiprogram: Wxminiprogram? = null)
