/*
 * Empty marker interface for topic types; it declares no methods.
 */
package com.huawei.ads.location.loc;

public interface TopicObject {
}
