/*
 * Abstract fragment that inflates a layout id supplied by the subclass and calls lazyLoad once per
 * view lifetime, on the first onResume after the view is created. A flag set after lazyLoad blocks
 * later calls. onDestroyView clears the flag, so a recreated view triggers lazyLoad again.
 */
package com.huawei.businessui.baseui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * 懒加载Fragment抽象类
 *
 */
public abstract class LazyLoadFragment extends BaseFragment {
    /**
     * True once lazyLoad has run for the current view; reset in onDestroyView.
     */
    private boolean isInitView = false;
    private View rootView;

    private void isCurPageCanLoadData() {
        //已加载过, 不再执行懒加载
        if (isInitView) {
            return;
        }
        lazyLoad();
        // Set only after lazyLoad returns, so if lazyLoad throws, it runs again on the next
        // resume.
        isInitView = true;
    }

    /**
     * 获取Fragment的根布局
     *
     * @return 返回Fragment的根布局
     */
    public View getContentView() {
        return rootView;
    }

    /**
     * 查找指定ID的控件
     *
     * @return 返回指定ID的控件，如果未找到，则返回null
     */
    public <V extends View> V lazyFindViewById(int viewId) {
        View view = getContentView();
        // Searches the inflated root, so it must be called after onCreateView has set rootView.
        return view.findViewById(viewId);
    }

    /**
     * 初始化函数 此函数在Fragment视图创建后首次onResume时执行一次
     */
    public abstract void lazyLoad();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view to the container itself.
        rootView = inflater.inflate(setContentView(), container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInitView = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        isCurPageCanLoadData();
    }

    /**
     * 设置contentView
     */
    public abstract int setContentView();
}
