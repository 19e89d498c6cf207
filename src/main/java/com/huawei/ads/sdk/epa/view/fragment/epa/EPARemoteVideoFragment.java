package com.huawei.ads.sdk.epa.view.fragment.epa;

import com.huawei.ads.sdk.epa.view.fragment.BaseRemoteVideoFragment;

/**
 * 远程视频播放页UI界面
 */
public class EPARemoteVideoFragment extends BaseRemoteVideoFragment {

}
