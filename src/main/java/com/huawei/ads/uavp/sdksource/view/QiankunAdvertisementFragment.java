package com.huawei.ads.uavp.sdksource.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.releaseadssdk.R;

/**
 * Page shown in place of the parking pages when the bound vehicle is missing or its type is not
 * supported: it tells the user that the service is not available for this vehicle.
 */
public class QiankunAdvertisementFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qiankun_advertisement, container, false);
    }
}
