/*
 * Adapts a list of preparation check rows, one per ResultInfo, showing a progress spinner or a
 * selected or unselected check icon by the row's level. Callers replace the whole list, swap one
 * entry, or override one row's text, and each change redraws the list. Rows keep a holder in the
 * view's tag, and each new holder fills its spinner slot from the supplied ProgressFactory.
 */
package com.huawei.ads.rpacommon.ui.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.ads.rpacommon.prepare.ResultInfo;
import com.huawei.releaseadssdk.R;

import java.util.List;

/**
 * Prepare check adapter
 *
 */
public class PrepareStepAdapter extends BaseAdapter{
    private Context context;
    /**
     * Held by reference, not copied, so addPrepareList and updatePrepareList change the caller's
     * list in place, and that list must be mutable.
     */
    private List<ResultInfo> stateList;
    private ProgressFactory mProgressFactory;
    private int mCheckIconId;
    /**
     * index and updateText make a single text override: at most one row shows updateText instead
     * of its description, and nothing changes while updateText is empty.
     */
    private int index;
    private String updateText;

    /**
     * @param stateList   List<State> 流程列表(监控失败项的列表)
     * @param context     Context
     * @param checkIconId int 能否进行下一步的提示图
     */
    public PrepareStepAdapter(List<ResultInfo> stateList, Context context, int checkIconId,
          ProgressFactory progressFactory) {
        this.stateList = stateList;
        this.context = context;
        this.mCheckIconId = checkIconId;
        this.mProgressFactory = progressFactory;
    }

    public void addPrepareList(List<ResultInfo> list) {
        stateList.clear();
        stateList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return stateList.size();
    }

    @Override
    public Object getItem(int i) {
        return stateList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PrepareStepHolder holder;
        // A new row builds its holder once, and recycled rows reuse the holder from the tag, so a
        // progress view is made per inflated row, not per bind.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.prepare_step_item_layout,
                null);
            holder = new PrepareStepHolder(view, mProgressFactory);
            view.setTag(holder);
        } else {
            holder = (PrepareStepHolder) view.getTag();
        }
        // Reset on every bind because the default branch swaps in another drawable that a recycled
        // view would otherwise keep.
        holder.mCheckIcon.setImageDrawable(context.getDrawable(mCheckIconId));
        if (!TextUtils.isEmpty(updateText) && i == index) {
            holder.mCheckTxt.setText(updateText);
        } else {
            holder.mCheckTxt.setText(stateList.get(i).getDesc());
        }
        // Example: a CHECK row shows only the spinner, PASS shows the icon selected, and ERROR,
        // UNAVAILABLE, SPECIAL and WARN show it unselected.
        switch (stateList.get(i).getLevel()) {
            case CHECK:
                holder.mCheckProgressBar.setVisibility(View.VISIBLE);
                holder.mCheckIcon.setVisibility(View.GONE);
                break;
            case ERROR:
            // Error and unavailable rows hide the progress bar and show the icon unselected.
            case UNAVAILABLE:
                holder.mCheckProgressBar.setVisibility(View.GONE);
                holder.mCheckIcon.setSelected(false);
                holder.mCheckIcon.setVisibility(View.VISIBLE);
                break;
            case PASS:
                holder.mCheckProgressBar.setVisibility(View.GONE);
                holder.mCheckIcon.setSelected(true);
                holder.mCheckIcon.setVisibility(View.VISIBLE);
                break;
            case SPECIAL:
            case WARN:
                holder.mCheckProgressBar.setVisibility(View.GONE);
                holder.mCheckIcon.setSelected(false);
                holder.mCheckIcon.setVisibility(View.VISIBLE);
                break;
            // Any other level swaps the drawable but keeps the visibility and selection the
            // recycled view already had.
            default:
                holder.mCheckIcon.setImageDrawable(context.getResources()
                    .getDrawable(R.drawable.baic_check_none));
        }
        return view;
    }

    /**
     * 更新流程状态
     * @param position int
     * @param item     State
     */
    public void updatePrepareList(int position, ResultInfo item) {
        // Positions at or past the end are ignored, so this call cannot append a row.
        if (position >= stateList.size()) {
            return;
        }
        stateList.remove(position);
        stateList.add(position, item);
        notifyDataSetChanged();
    }

    /**
     * Only one override is kept: a new call moves it, the previous row reverts to its description,
     * and empty text clears it.
     */
    public void updateTextByIndex(int i, String text) {
        index = i;
        updateText = text;
        notifyDataSetChanged();
    }

    /**
     * ProgressBar 抽象方法
     */
    public interface ProgressFactory {
        /**
         * 抽象方法
         *
         * @return ProgressBar 进度条
         */
        ProgressBar create();
    }

    public static class PrepareStepHolder {
        private View mView;
        private RelativeLayout mCheckProgressBar;
        private TextView mCheckTxt;
        private ImageView mCheckIcon;
        private ProgressFactory mProgressFactory;

        public PrepareStepHolder(View view, ProgressFactory factory) {
            mView = view;
            mProgressFactory = factory;
            mCheckIcon = view.findViewById(R.id.check_step_icon);
            mCheckProgressBar = view.findViewById(R.id.check_step_progressbar);
            mCheckTxt = view.findViewById(R.id.check_step_txt);
            // Clearing first leaves exactly one progress view in the container, whatever the
            // layout placed there.
            mCheckProgressBar.removeAllViews();
            mCheckProgressBar.addView(mProgressFactory.create());
        }
    }
}
