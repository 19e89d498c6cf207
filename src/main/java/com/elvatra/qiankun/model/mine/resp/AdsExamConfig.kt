/*
 * Pairs a brand code with an exam URL; both are mutable and nullable.
 */
package com.elvatra.qiankun.model.mine.resp

data class AdsExamConfig(
    var brandCode: String?,
    var examUrl: String?
)
