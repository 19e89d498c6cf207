/*
 * Empty marker interface, and @Keep tells code shrinkers to retain it.
 */
package com.huawei.hmsauto.feeler.client.entity;

import androidx.annotation.Keep;

@Keep
public interface DomainObject {
}
