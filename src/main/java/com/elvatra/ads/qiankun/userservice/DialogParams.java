/*
 * A mutable option holder that DialogHelper's configure methods fill and showDialog copies into an
 * AdsDialogController. Width defaults to 92% of the screen width, computed when the object is
 * created, and dimAmount is fixed at 0.4.
 */
package com.elvatra.ads.qiankun.userservice;

import android.content.DialogInterface;
import android.view.Gravity;

import androidx.fragment.app.FragmentManager;

import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener.OnBindViewListener;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener.OnViewClickListener;

/**
 * 自定义对话框参数对象
 */
public final class DialogParams {

    //弹窗宽度
    public int width = (int) (0.92 * ScreenUtils.getScreenWidth());

    //弹窗高度
    public int height;

    //弹窗的布局资源ID
    public int layoutRes;

    //弹窗的对齐方向
    public int gravity = Gravity.BOTTOM;

    //弹窗背景的透明度（0.00f~1.0f）
    public final float dimAmount = 0.4f;

    //设置自定义弹窗视图的外边距距离窗口的距离比例系数
    public float marginRatio;

    //绑定View的监听回调
    public OnBindViewListener bindViewListener;

    //View的点击事件监听回调
    public OnViewClickListener viewClickListener;

    //设置需要设置点击事件的ViewID集合
    public int[] clickViewIds;

    //点击后是否消失
    public boolean dismissOnClick = true;

    //设置点击空白处是否关闭弹窗
    public boolean cancelOnTouchOutside = true;

    //弹窗消失的事件监听回调
    public DialogInterface.OnDismissListener dismissListener;

    /**
     * No configure method in DialogHelper sets this; showDialog passes whatever AdsDialog.builder
     * left here on to the controller.
     */
    public FragmentManager fragmentManager;
}
