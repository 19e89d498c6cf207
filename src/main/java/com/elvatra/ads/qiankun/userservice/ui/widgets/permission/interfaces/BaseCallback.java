/*
 * Marker interface with no methods; the permission result callbacks all extend it.
 */
package com.elvatra.ads.qiankun.userservice.ui.widgets.permission.interfaces;

public interface BaseCallback {
}
