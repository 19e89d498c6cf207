/*
 * Carries oriId, path and envVersion, which are required, plus an optional toast.
 */
package com.elvatra.qiankun.model.vehicle.poster

data class Wxminiprogram(
    var oriId: String,

    var path: String,

    var envVersion: String,

    var toast: String? = null
)
