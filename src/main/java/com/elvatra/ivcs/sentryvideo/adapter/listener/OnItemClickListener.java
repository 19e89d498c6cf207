/*
 * Callback receiving the data object of a clicked list item.
 */
package com.elvatra.ivcs.sentryvideo.adapter.listener;

public interface OnItemClickListener<T> {

    void onClick(T data);
}
