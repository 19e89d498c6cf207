/*
 * Serves as the DiffUtil.Callback that DiffUtil queries for the old and new list sizes, then for
 * whether items at paired positions match in identity and in content.
 */
package com.elvatra.qiankun.search.util;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback<T> extends DiffUtil.Callback {

  public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    throw null;
  }

  public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    throw null;
  }

  public final int getNewListSize() {
    throw null;
  }

  public final int getOldListSize() {
    throw null;
  }
}
