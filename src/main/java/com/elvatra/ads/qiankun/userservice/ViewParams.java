/*
 * Carries a view's layout id plus the binding observer and transaction listener it uses; create()
 * fills them through ViewParamsBuilder with binding observation and window adjustment turned on.
 */
package com.elvatra.ads.qiankun.userservice;

import androidx.lifecycle.LifecycleOwner;

import com.elvatra.ads.qiankun.userservice.common.lifecycleobserver.BindingObserver;
import com.elvatra.ads.qiankun.userservice.common.transaction.TransactionListener;

/**
 * View的属性钩子对象.
 */
public final class ViewParams {

    /**
     * 是否监听数据绑定组件触发事件并做相应处理.
     */
    public boolean observeBinding = false;

    /**
     * 信息绑定时的事件接收组件.
     */
    public BindingObserver bindingObserver;

    /**
     * 组件与服务器交换数据时的事务事件接收组件.
     */
    public TransactionListener transactionListener;

    /**
     * 当前View的布局id,等效于R.layout.xxx
     */
    public final int layoutId;

    /**
     * 构造方法.
     *
     * @param layoutId 当前View的布局id,等效于R.layout.xxx
     */
    public ViewParams(final int layoutId) {
        // The constructor does no validation; ViewParamsBuilder.build rejects layout ids of zero
        // or less.
        this.layoutId = layoutId;
    }

    /**
     * 为某个LifecycleOwner对象创建一个ViewParams实例（默认支持数据绑定与请求事件回调）.
     *
     * @param owner    生命周期所有者.
     * @param layoutId 当前View的布局id,等效于R.layout.xxx
     * @return ViewParams实例.
     */
    public static ViewParams create(final LifecycleOwner owner, final int layoutId) {
        // Window adjustment only takes effect for a Fragment or Activity owner, and build throws
        // MessageException for a layout id of zero or less.
        final ViewParamsBuilder builder = new ViewParamsBuilder(layoutId);
        //默认支持数据绑定,并创建事件钩子
        builder.observeBinding = true;
        //默认调整当前窗口参数
        builder.adjustWindow = true;
        return builder.build(owner);
    }
}
