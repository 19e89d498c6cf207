/*
 * Merges typed result callbacks with transaction status notification, so one object can receive
 * both.
 */
package com.elvatra.ads.qiankun.userservice.common.net.interfaces;

import com.elvatra.ads.qiankun.userservice.common.transaction.TransactionStatusListener;

public interface CombinedRequestListener<T> extends RequestListener<T>,  TransactionStatusListener {
}
