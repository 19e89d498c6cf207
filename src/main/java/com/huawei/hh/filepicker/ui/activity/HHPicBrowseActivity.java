/*
 * Full-screen viewer for one image file. It reads the path and the privacy flag from the intent,
 * then has Glide load the file into the view, scaled to fit.
 */
package com.huawei.hh.filepicker.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.huawei.hh.filepicker.R;
import com.huawei.hh.filepicker.databinding.HhActivityPicBrowseBinding;
import com.huawei.hh.tools.common.utils.HHIntentUtils;

import java.io.File;

/**
 * Shows one picked image full screen (the "imagePath" extra); back closes it. In privacy mode
 * ("hhPrivacyMode") only the source data is disk-cached, as in the file list.
 */
public class HHPicBrowseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HhActivityPicBrowseBinding binding = DataBindingUtil.setContentView(this, R.layout.hh_activity_pic_browse);
        binding.fileBack.setOnClickListener(view -> onBackPressed());
        // Tapping anywhere on the root also closes the page, not only the back button.
        binding.fileBrowseRoot.setOnClickListener(view -> onBackPressed());
        boolean privacyMode = HHIntentUtils.getBooleanExtra(getIntent(), "hhPrivacyMode", Boolean.FALSE);
        String imagePath = getIntent().getStringExtra("imagePath");
        // With no path, the page stays open with an empty view and no error image.
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        // DiskCacheStrategy.DATA keeps only the original file bytes in Glide's disk cache, while
        // ALL also keeps the decoded, resized result.
        Glide.with(this)
            .load(new File(imagePath))
            .diskCacheStrategy(privacyMode ? DiskCacheStrategy.DATA : DiskCacheStrategy.ALL)
            .error(R.drawable.hh_file_ic_picture_disable)
            .fitCenter()
            .into(binding.fileView);
    }
}
