/*
 * Shows the parking-right records passed in the "recordData" extra as a vertical list. launch
 * packs the records into the intent, and initViewBinding unpacks them into the adapter's item list
 * before attaching it.
 */
package com.elvatra.ads.qiankun.userservice.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvatra.ads.qiankun.userservice.ParkingRightAdapter;
import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ViewParams;
import com.elvatra.ads.qiankun.userservice.common.base.BaseBindActivity;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.databinding.AdscActivityParkingRightRecordBinding;
import com.elvatra.ads.qiankun.userservice.model.ParkingRightFreeVo;

import java.util.ArrayList;
import java.util.List;

public class ParkingRightRecordActivity extends BaseBindActivity<AdscActivityParkingRightRecordBinding> {


    public ParkingRightAdapter adapter;

    @Override
    public final ViewParams getViewController() {
        return ViewParams.create(this, R.layout.adsc_activity_parking_right_record);
    }

    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        binding.setV(this);
        // Returns null when the extra is missing, in which case the list is simply left empty.
        List<ParkingRightFreeVo> dataList = getIntent().getParcelableArrayListExtra("recordData");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvRecord.setLayoutManager(layoutManager);
        adapter = new ParkingRightAdapter(this);
        Log.i("f2", "setData origin: ", adapter.items.size());
        // Cleared first so the items hold only this intent's records, whatever the adapter's
        // constructor put there.
        adapter.items.clear();
        if (dataList != null) {
            adapter.items.addAll(dataList);
            Log.i("f2", "setData increase: ", dataList.size());
        } else {
            Log.i("f2", "setData increase: 0");
        }

        adapter.notifyDataSetChanged();
        binding.rvRecord.setAdapter(adapter);
    }

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so the context must be able to start an activity in its
     * own task, such as an Activity.
     */
    public static void launch(Context context, ArrayList<ParkingRightFreeVo> recordList){
        Intent mIntent = new Intent(context, ParkingRightRecordActivity.class);
        mIntent.putParcelableArrayListExtra("recordData", recordList);

        context.startActivity(mIntent);
    }

}
