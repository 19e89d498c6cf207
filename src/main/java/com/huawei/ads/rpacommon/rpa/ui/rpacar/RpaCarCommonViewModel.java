/*
 * Backs the outside-car fragment by mapping a tapped direction icon's view id to a SummonDir and
 * sending it through the command registered under bleParkDirSel. It also holds the selected
 * direction and the available set as LiveData, which initLiveData resets to UNKNOWN and an empty
 * set.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpacar;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.rpacommon.command.summondir.SummonDirCmd;
import com.huawei.releaseadssdk.R;

import java.util.HashSet;

/**
 * 车外场景的ViewModel
 */
public class RpaCarCommonViewModel extends ViewModel {
    private static final String TAG = "RpaCarViewModel";

    /**
     * 召唤方向，用户选择的
     */
    private final MutableLiveData<SummonDir> mSummonDir = new MutableLiveData<>();

    /**
     * 当前召唤方向，用户可选
     */
    private final MutableLiveData<HashSet<SummonDir>> mSummonDirs = new MutableLiveData<>();

    /**
     * 初始化LiveData
     */
    public void initLiveData() {
        // postValue hands the value to the main thread later, so observers see these values only
        // after the current call returns.
        mSummonDir.postValue(SummonDir.UNKNOWN);
        mSummonDirs.postValue(new HashSet<>());
    }

    /**
     * view点击事件
     */
    @SuppressLint("NonConstantResourceId")
    public void onClick(Integer id) {
        AdsLogUtil.d(TAG, "onClick: " + id);
        // Ids not listed below keep UNKNOWN, and that value is still sent.
        SummonDir summonDir = SummonDir.UNKNOWN;
        if (id == R.id.vleft_dir_back) {
            summonDir = SummonDir.PERPENDICULAR_LEFT_BACK;
        } else if (id == R.id.vright_dir_back) {
            summonDir = SummonDir.PERPENDICULAR_RIGHT_BACK;
        } else if (id == R.id.straight_dir_back) {
            summonDir = SummonDir.PERPENDICULAR_STRAIGHT_BACK;
        } else if (id == R.id.vleft_dir) {
            summonDir = SummonDir.PERPENDICULAR_LEFT;
        } else if (id == R.id.vright_dir) {
            summonDir = SummonDir.PERPENDICULAR_RIGHT;
        } else if (id == R.id.straight_dir) {
            summonDir = SummonDir.PERPENDICULAR_STRAIGHT;
        } else if (id == R.id.hleft_dir) {
            summonDir = SummonDir.PARALLEL_LEFT;
        } else if (id == R.id.hright_dir) {
            summonDir = SummonDir.PARALLEL_RIGHT;
        }

        sendSummonDirCommand(summonDir);
    }

    /**
     * 召唤方向下发
     */
    public void sendSummonDirCommand(SummonDir dir) {
        // The registry result is cast to SummonDirCmd, so the key has to map to that command type
        // or the cast throws ClassCastException.
        SummonDirCmd summonDirCmd = (SummonDirCmd) CommandUtils.getInstance().getCommand("bleParkDirSel");
        summonDirCmd.sendCommand(dir);
    }
}
