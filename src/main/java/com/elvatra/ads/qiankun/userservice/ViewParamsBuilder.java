/*
 * Assembles a ViewParams from a layout id and a LifecycleOwner. build validates the id, subscribes
 * a BindingObserver when observation is on and none was supplied, and can adjust the owner's
 * window. It also makes sure a transaction listener exists, using LifeManager to subscribe default
 * ones to the owner. Created listeners are stored in the builder's own fields before being copied,
 * so a second build reuses them.
 */
package com.elvatra.ads.qiankun.userservice;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.elvatra.ads.qiankun.userservice.common.lifecycleobserver.BindingObserver;
import com.elvatra.ads.qiankun.userservice.common.lifecycleobserver.DefaultRequestInitActionListener;
import com.elvatra.ads.qiankun.userservice.common.lifecycleobserver.manager.LifeManager;
import com.elvatra.ads.qiankun.userservice.common.transaction.TransactionListener;

/**
 * ViewParams的建造者对象.
 */
public final class ViewParamsBuilder {
    //是否监听数据绑定组件触发事件并做相应处理.
    public boolean observeBinding;
    //事务组件事件接收对象.
    public TransactionListener transactionListener;
    //是否调整当前窗口参数.
    public boolean adjustWindow;
    //从当前VIew上绑定的数据绑定组件事件钩子.
    public BindingObserver bindingObserver;
    //View的布局ID值.
    public final int layoutId;

    /**
     * 构造方法.
     *
     * @param layoutId View的布局ID值.
     */
    public ViewParamsBuilder(final int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * 构建ViewParams对象.
     *
     * @param lifecycleOwner LifecycleOwner持有者对象.
     * @return ViewParams对象.
     */
    public final ViewParams build(final LifecycleOwner lifecycleOwner) {
        //无效的布局ID值的异常.
        if (layoutId <= 0) {
            throw new MessageException("无效的ViewParams！");
        }

        //实例化ViewParams对象.
        final ViewParams viewParams = new ViewParams(layoutId);

        //需要监听数据绑定组件且尚未创建事件钩子时,创建之.
        if (observeBinding && null == bindingObserver) {
            // A preset bindingObserver is kept; only when observation is on and none was supplied
            // does build subscribe a new one to the owner.
            initBindingObserver(lifecycleOwner);
        }

        //调整窗口参数.
        if (adjustWindow) {
            final Window window;
            if (lifecycleOwner instanceof Fragment) {
                // A Fragment uses its host activity's window, and requireActivity throws if it is
                // detached; owners that are neither Fragment nor Activity get no window change.
                window = ((Fragment) lifecycleOwner).requireActivity().getWindow();
            } else if (lifecycleOwner instanceof Activity) {
                window = ((Activity) lifecycleOwner).getWindow();
            } else {
                window = null;
            }
            if (window != null) {
                // Keeps the soft keyboard hidden when the window gains focus, then enables
                // hardware acceleration for the window.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        }

        //未设置事务组件事件接收对象时,创建默认对象.
        if (transactionListener == null) {
            // A transaction listener is created even when observeBinding is false.
            initTransactionListener(lifecycleOwner);
        }

        // adjustWindow is not copied, because its effect is applied during build only.
        viewParams.observeBinding = observeBinding;
        viewParams.bindingObserver = bindingObserver;
        viewParams.transactionListener = transactionListener;

        //返回.
        return viewParams;
    }

    /**
     * 实例化数据绑定组件事件拦截对象.
     *
     * @param lifecycleOwner LifecycleOwner持有者对象.
     */
    public final void initBindingObserver(final LifecycleOwner lifecycleOwner) {
        // LifeManager.subscribe2 returns a general object, which is cast to BindingObserver, the
        // same type that was subscribed.
        bindingObserver = (BindingObserver) LifeManager.subscribe2(lifecycleOwner, BindingObserver.class);
    }

    /**
     * 实例化事务组件事件拦截对象.
     *
     * @param lifecycleOwner LifecycleOwner持有者对象.
     */
    public final void initTransactionListener(final LifecycleOwner lifecycleOwner) {
        // DefaultRequestInitActionListener is subscribed as the default and used through the
        // TransactionListener type.
        transactionListener = (TransactionListener)
                LifeManager.subscribe2(lifecycleOwner, DefaultRequestInitActionListener.class);
    }
}
