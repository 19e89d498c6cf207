package com.elvatra.qiankun.mine.message;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.databinding.MineLayoutMessageItemBinding;

import app.core.ActionClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.MessageItem;
import app.core.ValueSupplier3;

/**
 * Zero-argument lambda that builds the message list adapter for MessageMainFragment when its lazy
 * delegate first asks for it. The adapter inflates one layout for every row and, on bind, gives
 * each non-null item's root view an ActionClickListener carrying the value 15, that item and the
 * owning fragment.
 */
public final class MessageMainFragment$msgAdapter$2 extends Lambda implements ValueSupplier3 {
    final MessageMainFragment fragment;

    public MessageMainFragment$msgAdapter$2(MessageMainFragment fragment) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final BaseAdapter<MessageItem> invoke() {
        return new BaseAdapter<MessageItem>(0) {
            @Override
            public final int getLayoutId(int position) {
                return R.layout.mine_layout_message_item;
            }

            @Override
            public final void onBindViewHolder(BaseViewHolder<MessageItem> holder, int i) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                MessageItem item = this.getItem(i);
                // Positions whose item is null skip binding entirely, so no click listener is set
                // for them.
                if (item != null) {
                    MineLayoutMessageItemBinding binding = MineLayoutMessageItemBinding.bind(holder.itemView);
                    Intrinsics.checkNotNullExpressionValue(binding, "bind(holder.itemView)");
                    binding.getRoot().setOnClickListener(new ActionClickListener(15, item, fragment));
                }
            }
        };
    }
}
