/*
 * Message-center fragment that shows a list of messages through an adapter created lazily on first
 * use. initView fills that adapter with three MessageItem values built from 0, 1 and 2 and then
 * attaches it to the list container; the right action just shows a toast.
 */
package com.elvatra.qiankun.mine.message;

import android.os.Bundle;

import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.mine.databinding.MineMessageMainBinding;

import kotlin.Lazy;
import app.core.LazyFactory;
import kotlin.collections.CollectionsKt;
import app.core.MessageItem;

/**
 * Description: 消息中心
 */

public final class MessageMainFragment extends BindingFragment<MineMessageMainBinding> {
    private final Lazy msgAdapter$delegate = LazyFactory.lazy(new MessageMainFragment$msgAdapter$2(this));

    /**
     * Every call returns the same lazily created instance, so the items replaced in initView are
     * the ones the list container displays.
     */
    private final BaseAdapter<MessageItem> getMsgAdapter() {
        return (BaseAdapter) msgAdapter$delegate.getValue();
    }


    @Override
    public void initView(Bundle bundle, Bundle extras) {
        super.initView(bundle, extras);
        MineMessageMainBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            getMsgAdapter().replaceItems(CollectionsKt.listOf(new MessageItem[]{new MessageItem(0), new MessageItem(1), new MessageItem(2)}), false);
            viewBinding.listContainer.setAdapter(getMsgAdapter());
        }
    }

    @Override
    public void onRightActionClick() {
        toast("点击了", 0);
    }
}
