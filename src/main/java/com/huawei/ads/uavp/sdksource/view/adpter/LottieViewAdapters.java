/*
 * Shows a list of Lottie animations, one looping animation per row, from resource ids copied at
 * construction. Binding loads a new animation only when a holder's resource id changes. Playback
 * is tied to window attachment: attaching rewinds to the start and resumes, and detaching pauses,
 * so rows that leave the window stop animating.
 */
package com.huawei.ads.uavp.sdksource.view.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that shows one Lottie animation per item
 */
public class LottieViewAdapters extends RecyclerView.Adapter<LottieViewAdapters.LottieViewHolder>{
    private final List<Integer> mLottieResIds;

    @Override
    public void onBindViewHolder(@NonNull LottieViewHolder holder, int position) {        //绑定数据，当前项的动画资源变化时重新加载动画
        int resId = mLottieResIds.get(position);
        // currentResId starts at -1, so a fresh holder always loads on its first bind, while
        // rebinding the same id leaves the running animation untouched.
        if (holder.currentResId != resId) {
            holder.currentResId = resId;
            holder.mLottieView.cancelAnimation();
            holder.mLottieView.setAnimation(resId);
            // 无限循环播放
            holder.mLottieView.setRepeatCount(-1);
        }
    }

    @NonNull
    @Override
    public LottieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {            //创建一个视图，加载每个子项的样式
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lottie_ani_view_layout, parent, false);
        return new LottieViewHolder(itemView);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull LottieViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Rewinding before resuming makes every row that scrolls back into view restart its
        // animation from the first frame.
        holder.mLottieView.setProgress(0);
        holder.mLottieView.resumeAnimation();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull LottieViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.mLottieView.pauseAnimation();
    }

    //创建RecyclerView.ViewHolder类来缓存item中的控件
    public static class LottieViewHolder extends RecyclerView.ViewHolder {

        public LottieAnimationView mLottieView;
        public int currentResId = -1;

        public LottieViewHolder(@NonNull View itemView) {
            super(itemView);
            mLottieView = (LottieAnimationView) itemView.findViewById(R.id.lottie_animation_view);
        }
    }


    //定义构造函数传递数据
    public LottieViewAdapters(List<Integer> lottieData) {
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        this.mLottieResIds = new ArrayList<>(lottieData);
    }

    @Override
    public int getItemCount() {     //RecyclerView的getItemCount()方法来获取数据数量，定义为数据list的大小
        return mLottieResIds.size();
    }
}
