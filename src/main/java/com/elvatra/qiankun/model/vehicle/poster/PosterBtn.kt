package com.elvatra.qiankun.model.vehicle.poster

data class PosterBtn(
    var name: String,
    var name2: String? = null,
    var type: Int,
    var targetPageType: Int?,
    var url: String? = null,
    var wxminiprogram: Wxminiprogram? = null,
) {
    // Uses name2 when set, split at the first line break into two lines; otherwise falls back to name.
    fun getBtnName(): Pair<String, String?> {
        return name2?.takeIf { it.isNotEmpty() }?.let {
            if (it.contains("\n")) {
                val names = it.split("\n")
                // For "A\nB\nC" only "A" and "B" are kept; text after a second break is dropped.
                if (names.size > 1) {
                    Pair(names[0], names[1])
                } else {
                    Pair(names[0], null)
                }
            } else {
                Pair(it, null)
            }
        } ?: Pair(name, null)
    }
}
