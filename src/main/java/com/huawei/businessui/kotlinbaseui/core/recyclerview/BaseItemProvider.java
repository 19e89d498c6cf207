package com.huawei.businessui.kotlinbaseui.core.recyclerview;

/**
 * BaseRecyclerViewAdapterHelper's item provider under the project's name: draws one view type of a
 * BaseProviderMultiAdapter.
 */
public abstract class BaseItemProvider<T> extends com.chad.library.adapter.base.provider.BaseItemProvider<T> {
}
