package com.huawei.it.wmcore.callback;

import androidx.annotation.Keep;

/**
 * 底部弹窗菜单单击事件接口
 */
@Keep
public interface IWmClickListener {
    /**
     * Item单击回调
     *
     * @param index 序号
     */
    void onClickItem(int index);
}
