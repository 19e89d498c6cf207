/*
 * Bottom-sheet dialog over the selected files. The caller hands in its selection list, and an
 * adapter shows the rows and deletes them. Each deletion either refreshes the total size text or,
 * once no rows are left, dismisses the dialog. The size text is redrawn on creation, on new data
 * and after every deletion.
 */
package com.huawei.hh.filepicker.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.hh.filepicker.R;
import com.huawei.hh.filepicker.adapter.HHSelectFileAdapter;
import com.huawei.hh.filepicker.common.utils.HHFileUtil;
import com.huawei.hh.filepicker.databinding.HhFileDialogSelectFileBinding;
import com.huawei.hh.filepicker.model.HHPickFile;

import java.util.List;

/**
 * Bottom dialog listing the files selected so far with their total size. Deleting a row removes it
 * from the selection (the adapter tells the file page); the dialog closes when none is left.
 */
public class HHSelectFileDialog extends Dialog {
    private final HHSelectFileAdapter adapter;

    private HhFileDialogSelectFileBinding binding;

    private List<HHPickFile> selectFiles;

    public HHSelectFileDialog(@NonNull Context context, int themeResId, boolean privacyMode) {
        super(context, themeResId);
        // The adapter is built in the constructor, so setSelectFileData can run before the dialog
        // is shown.
        adapter = new HHSelectFileAdapter(privacyMode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.hh_file_dialog_select_file,
            null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        // getWindow can return null, and then the placement is skipped. Otherwise the window is
        // pinned to the bottom at full width and wraps its content height.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        binding.imgClose.setOnClickListener(view -> dismiss());
        binding.recycleFile.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleFile.setAdapter(adapter);
        // The listener receives the number of rows left. Zero or fewer dismisses the dialog, as
        // when the only file is removed; otherwise the total is recomputed.
        adapter.setOnClickDelListener(size -> {
            if (size <= 0) {
                dismiss();
            } else {
                showTotalSize();
            }
        });
        showTotalSize();
    }

    /**
     * Shows these files; the list is shared, so a deletion here changes the caller's list too.
     */
    public void setSelectFileData(List<HHPickFile> files) {
        selectFiles = files;
        adapter.setHhPickFileList(files);
        showTotalSize();
    }

    private void showTotalSize() {
        // The binding is null before onCreate, and the list is null before setSelectFileData.
        // Nothing shows until both exist, which is why onCreate and the setter both call this
        // method.
        if (binding == null || selectFiles == null) {
            return;
        }
        binding.txtSize.setText(getContext().getString(R.string.hh_file_size, HHFileUtil.fileSize(selectFiles, null)));
    }
}
