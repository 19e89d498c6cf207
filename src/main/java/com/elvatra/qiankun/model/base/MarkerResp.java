package com.elvatra.qiankun.model.base;

/**
 * A content response that pages by marker: besides the data it carries the marker from which the next page is
 * asked for (null on the last page).
 */
public final class MarkerResp<T> extends BaseResp<T> {
    private String marker;

    public MarkerResp() {
        // Mask 15 defaults every field, as PageResp does, so code starts as "-1".
        super(null, null, null, null, 15, null);
    }

    public final String getMarker() {
        return this.marker;
    }

    public final void setMarker(String marker) {
        this.marker = marker;
    }
}
