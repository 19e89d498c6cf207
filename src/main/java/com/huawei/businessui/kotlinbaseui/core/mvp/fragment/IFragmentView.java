package com.huawei.businessui.kotlinbaseui.core.mvp.fragment;

import androidx.fragment.app.Fragment;

import com.huawei.businessui.kotlinbaseui.core.mvp.IView;

/**
 * View接口定义（Fragment）
 */
public interface IFragmentView extends IView {
    /**
     * 获取Fragment对象
     *
     * @return Fragment
     */
    Fragment getFragment();
}
