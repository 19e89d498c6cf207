/*
 * Inflates a layout through data binding when it can and falls back to a plain inflate otherwise,
 * tagging the root view with its binding so other code can fetch it from the view later.
 */
package com.elvatra.ads.qiankun.userservice;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.elvatra.ads.qiankun.userservice.common.log.Log;

/**
 * View构造器.
 */
public abstract class DataBindingInflater {
    /**
     * 调整当前View的显示逻辑与数据绑定.
     *
     * @param inflater LayoutInflater对象.
     * @param layoutId 当前View布局id.
     * @return View对象.
     */
    public static View inflate(final LayoutInflater inflater, final int layoutId) {
        //数据绑定组件
        ViewBinding binding = null;
        // Any exception from DataBindingUtil is logged and swallowed, leaving binding null so the
        // plain inflater is used.
        try {
            binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        } catch (Exception e) {
            Log.ex("x0", e, "bindInflateView() Catch An Exception");
        }

        if (binding != null) {
            //取得当前的View对象
            final View topView = binding.getRoot();
            //将View与数据绑定组件相关联
            topView.setTag(R.id.common_databinding_support, binding);
        }

        //若界面的数据绑定钩子不为null
        if (binding != null) {
            return binding.getRoot();
        } else {
            // The fallback inflates with no parent, so the root's layout_ attributes are not
            // applied until the view is added to a parent.
            return inflater.inflate(layoutId, null, false);
        }
    }
}
