package app.core;

/**
 * What RecyclerViewWithEmptyView.setOnDataEmptyListener takes. The list keeps no listener (it shows its empty view
 * itself), so nothing is called on one.
 */
public interface OnDataEmptyListener {
}
