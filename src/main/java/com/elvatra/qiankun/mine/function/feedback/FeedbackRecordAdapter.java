/*
 * Binds feedback records to list rows. For each record it shows the creation time, a status label
 * and the problem text. Records whose status equals RecordStatus.CLOSE also get the reply, with
 * its label prefix coloured, and the reply time; all other records hide both reply views.
 */
package com.elvatra.qiankun.mine.function.feedback;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.businessui.baseui.utils.ResUtils;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.mine.databinding.MineFeedbackRecordItemBinding;
import com.elvatra.qiankun.model.mine.resp.QueryFeedbackRecordResp;

import app.core.StringFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 反馈意见记录适配器
 */
public final class FeedbackRecordAdapter extends BaseAdapter {
    public FeedbackRecordAdapter() {
        super(0);
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.mine_feedback_record_item;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        QueryFeedbackRecordResp item = (QueryFeedbackRecordResp) getItem(position);
        // A null item leaves the row unchanged, so a recycled row keeps whatever its previous bind
        // set.
        if (item == null) {
            return;
        }
        MineFeedbackRecordItemBinding binding = MineFeedbackRecordItemBinding.bind(viewHolder.itemView);
        // createTime is read as epoch milliseconds in the device time zone; for example, 0 in a
        // UTC zone prints 1970-01-01 00:00:00.
        binding.tvRecordTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(item.getCreateTime())));
        // Only code 3 (CLOSE) reads as replied; codes 1 and 2, and any other value, read as
        // submitted.
        binding.tvRecordStatus.setText(item.getStatus() == RecordStatus.CLOSE.getStatus() ? "已答复" : "已提交");
        binding.tvProblems.setText(item.getProblemDescription());
        if (item.getStatus() == RecordStatus.CLOSE.getStatus()) {
            String str = "客服回复：";
            String format = StringFormatter.format(str, item.getReply());
            SpannableString spannableString = new SpannableString(format);
            int i = ResUtils.getColor(R.color.black_a90);
            ForegroundColorSpan what = new ForegroundColorSpan(i);
            // colour only the five-character prefix
            spannableString.setSpan(what, 0, 5, 33);
            binding.tvReply.setText(spannableString);
            binding.tvReplyTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(item.getReplyTime())));
            // 0 is View.VISIBLE and 8 is View.GONE. Both branches set visibility because rows are
            // reused for records with different statuses.
            binding.tvReply.setVisibility(0);
            binding.tvReplyTime.setVisibility(0);
        } else {
            binding.tvReply.setVisibility(8);
            binding.tvReplyTime.setVisibility(8);
        }
    }

    public enum RecordStatus {

        UNTREATED(1, "未处理"),
        SOLVING(2, "解决中"),
        CLOSE(3, "已关闭");


        private final int status;
        private final String statusName;

        RecordStatus(int i, String str2) {
            this.status = i;
            this.statusName = str2;
        }


        public final int getStatus() {
            return this.status;
        }


        public final String getStatusName() {
            return this.statusName;
        }
    }
}
