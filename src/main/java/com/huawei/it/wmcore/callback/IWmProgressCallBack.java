package com.huawei.it.wmcore.callback;

import androidx.annotation.Keep;

/**
 * 带进度的合并回调，包括异步加载结果+进度
 */
@Keep
public interface IWmProgressCallBack<T> extends IWmCallBack<T>, IWmProgress {
}
