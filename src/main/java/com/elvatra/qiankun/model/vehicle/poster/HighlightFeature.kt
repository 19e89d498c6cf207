/*
 * Holds a feature's name and description, both required non-null strings.
 */
package com.elvatra.qiankun.model.vehicle.poster

data class HighlightFeature(
    var featureName: String,
    var featureDescription: String,
)
