/*
 * Shows a one-page usage introduction that plays a bundled video muted and looping, with next and
 * skip buttons that close the page. Closing, by button or back press, records the guide as shown
 * for the current SDK version, tells MainFragmentPageManager, pops the fragment and publishes a
 * parking dialog config. The player's listeners are set in onViewCreated and removed in
 * onDestroyView.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.huawei.ads.embed.BackPressListener;
import com.huawei.ads.embed.CarStateTopicManager;
import com.huawei.ads.embed.ParkingDialogConfig;
import com.huawei.ads.embed.UserGuideUtil;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.uavp.sdksource.utils.FragmentUtil;
import com.huawei.releaseadssdk.R;

import app.core.MediaErrorListener;

public class IntroductionFragment extends Fragment implements BackPressListener {
    /** Swallows a playback error so that no system error dialog shows. */
    public static boolean onVideoError(MediaPlayer player, int what, int extra) {
        return true;
    }

    private Button mClickNextBtn;
    private Button mClickPreBtn;
    private AppCompatImageView mSkipBtn;
    private ProportionVideoView mVideoView;

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.vpd_introduction_page, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field is null when onViewCreated never ran.
        if (mVideoView != null) {
            mVideoView.stopPlayback();
            // Clearing both listeners keeps player callbacks from reaching a view that has been
            // destroyed.
            mVideoView.setOnPreparedListener(null);
            mVideoView.setOnErrorListener(null);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mClickNextBtn = view.findViewById(R.id.intro_next_btn);
        mClickPreBtn = view.findViewById(R.id.intro_previous_btn);
        mSkipBtn = view.findViewById(R.id.intro_btn_skip);
        // The previous button stays hidden because the introduction has a single page.
        mClickPreBtn.setVisibility(View.GONE);
        mVideoView = view.findViewById(R.id.intro_video_view);
        // Builds an android.resource URI from the package name and the raw resource id.
        String videoUrl = "android.resource://" + requireContext().getPackageName()
                + "/" + R.raw.ads_svs_ar_usage_intro;
        mVideoView.setVideoURI(Uri.parse(videoUrl));

        // The background stays transparent until the player is prepared; after that it is removed
        // and the view takes the video's own size.
        mVideoView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        mVideoView.setOnPreparedListener(mp -> {
            mVideoView.setBackground(null);
            mVideoView.setVideoSize(mp.getVideoWidth(), mp.getVideoHeight());
            // Loops with both channels at zero volume.
            mp.setLooping(true);
            mp.setVolume(0f, 0f);
            mVideoView.start();
        });
        // 播放出错时直接吞掉错误，不弹系统提示
        mVideoView.setOnErrorListener(new MediaErrorListener());

        addClickBtnListener();
    }

    private void addClickBtnListener() {
        mClickPreBtn.setOnClickListener(v -> {
        });
        // Next and skip both close the page through the same path as the back key.
        mClickNextBtn.setOnClickListener(v -> {
            onBackPressed();
        });
        mSkipBtn.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    public void onBackPressed() {
        // Recording the SDK version marks the guide as seen for this version.
        UserGuideUtil.recordUserGuideShowVersion(VpdUtils.getSdkVersion());
        MainFragmentPageManager.getInstance().onDestroyIntroductionFragment();
        FragmentUtil.pop(getParentFragmentManager());
        CarStateTopicManager.getInstance().publish(ParkingDialogConfig.class, new ParkingDialogConfig(500));
    }
}
