/*
 * A single boolean query, onCanBackClick, for a back-click handler to consult.
 */
package com.elvatra.ads.qiankun.userservice.utils;

public interface FragmentUtil$OnBackClickListener {

    boolean onCanBackClick();
}
