package com.elvatra.qiankun.message;

import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.message.databinding.MessageConvoListItemBinding;
import com.elvatra.qiankun.model.message.TopConvo;
import com.elvatra.qiankun.model.sqlite.entity.Convo;
import com.elvatra.qiankun.model.sqlite.entity.Message;

import java.util.List;

/**
 * Rows of the message centre: one conversation each, with its icon, name, latest message and
 * unread badge; a tap goes to the adapter's item click listener.
 */
public class MessageAdapter extends BaseAdapter<Convo> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.message_convo_list_item;
    }

    public void updateData(List<Convo> list, boolean notify) {
        replaceItems(list, notify);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<Convo> holder, int position) {
        Convo convo = getItem(position);
        if (convo == null) {
            return;
        }
        MessageConvoListItemBinding binding = MessageConvoListItemBinding.bind(holder.itemView);
        binding.title.setText(convo.getName());
        for (TopConvo top : TopConvo.values()) {
            if (top.getConvoId().equals(convo.getConvoId())) {
                binding.icon.setImageResource(top.getIcon());
                if (convo.getName().isEmpty()) {
                    binding.title.setText(top.getTitle());
                }
            }
        }
        Message last = convo.getLastMessage();
        binding.text1.setText(last != null ? last.getContent() : convo.getDesc());
        binding.tvTime.setText(last != null
                ? DateUtils.getRelativeTimeSpanString(last.getCreateTime()) : "");
        int unread = convo.getUnread();
        binding.tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        binding.tvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        holder.itemView.setOnClickListener(holder);
    }
}
