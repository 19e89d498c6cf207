package com.huawei.hh.imagepicker.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.huawei.hh.imagepicker.R;

import app.core.ClickHandler2;

/**
 * Full-screen preview of the picker's images: swiping pages through them, the check box selects
 * the shown one, a tap shows or hides the bars, and back returns the original-image flag to the
 * grid (result 1005).
 */
public class HHImagePreviewActivity extends HHImagePreviewBaseActivity {
    private boolean isOrigin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOrigin = getIntent().getBooleanExtra("isOrigin", false);
        findViewById(R.id.btn_back).setOnClickListener(new ClickHandler2(this, 17));
        checkView.setOnClickListener(view -> setImageChecked());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelectedStatus(position);
            }
        });
        setSelectedStatus(mCurrentPosition);
    }

    public static void onBackClick(HHImagePreviewActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra("isOrigin", isOrigin);
        setResult(1005, data);
        super.onBackPressed();
    }

    @Override
    public void onImageSingleTap() {
        int visibility = topBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        topBar.setVisibility(visibility);
        checkView.setVisibility(visibility);
    }
}
