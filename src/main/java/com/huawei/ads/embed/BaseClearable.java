/*
 * Abstract base type that implements Clearable2 and adds no members.
 */
package com.huawei.ads.embed;

public abstract class BaseClearable implements Clearable2 {
}
