/*
 * Shows a paged, selectable list of files of one type and category set, loaded through
 * HHFilePicker. onViewCreated reads the arguments written by newInstance and calls loadFile, which
 * shows a loading dialog, posts a background DispatchRunnable3 and requests the file list with a
 * LoadFileCallback. onResponse hands the list to a background FragmentTask that stores it as JSON
 * in SharedPreferences under the category key, then posts it back to the UI thread for display;
 * loadCachedList reads that same key. totalList holds the full result and curList the shown
 * prefix, which grows 20 items per load-more.
 */
package com.huawei.hh.filepicker.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.huawei.hh.filepicker.R;
import com.huawei.hh.filepicker.adapter.HHPickerFileAdapter;
import com.huawei.hh.filepicker.common.constant.HHFilePickerConstant;
import com.huawei.hh.filepicker.common.utils.HHFilePickerUtils;
import com.huawei.hh.filepicker.databinding.HhFragmentFileBinding;
import com.huawei.hh.filepicker.interfaces.HHFilePicker;
import com.huawei.hh.filepicker.interfaces.callback.HHFilePickCallback;
import com.huawei.hh.filepicker.model.HHPickFile;
import com.huawei.hh.filepicker.model.HHPickMessage;
import com.huawei.hh.login.loading.HHLoginLoadingDialog;
import com.huawei.hh.filepicker.ui.refresh.layout.api.RefreshLayout;
import com.huawei.hh.filepicker.ui.refresh.layout.listener.OnRefreshLoadmoreListener;
import com.huawei.hh.tools.HongHu;
import com.huawei.hh.tools.common.utils.HHJsonUtil;
import com.huawei.hh.tools.common.utils.HHThreadUtil;

import app.core.DispatchRunnable3;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class HHFileFragment extends Fragment implements View.OnClickListener {
    private String[] category = HHFilePickerConstant.getPictureType();

    /**
     * Prefix of totalList that is handed to the adapter; it starts at up to 20 items and each
     * load-more adds up to 20 more.
     */
    private List<HHPickFile> curList = new ArrayList<>();

    private HhFragmentFileBinding fileBinding;

    private SharedPreferences sharedPreferences;

    private RecyclerView recyclerView;

    /**
     * Paths chosen so far; hasOperate marks them on each list that is displayed, and
     * selectFileAsync and itemEvent add and remove entries.
     */
    private ArrayList<String> selectedFiles;

    private HHPickerFileAdapter adapter;

    /**
     * Full result of the last non-empty load or cache read; updateDataList replaces it with the
     * incoming list object itself.
     */
    private List<HHPickFile> totalList = new ArrayList<>();

    private int type = 1;

    private HHLoginLoadingDialog loadingDialog;

    private String[] customFileSuffix;

    private long limitFileSingleSize = 0L;

    private int operateType = 0;

    private boolean privacyMode;

    /**
     * Stays true unless both the target SDK and the device are at API 30 or higher, so onResume
     * only reloads after the permission is granted on those devices.
     */
    private boolean isExternalStorageManager = true;

    public static HHFileFragment newInstance(int type, String[] category, ArrayList<String> filePath, int code, boolean privacyMode, long limitFileSingleSize) {
        return newInstance(type, category, null, filePath, code, privacyMode, limitFileSingleSize);
    }

    /**
     * Every value goes into the arguments Bundle, so initData later reads it back; customSuffix
     * may be null, as the shorter overload passes.
     */
    public static HHFileFragment newInstance(int type, String[] category, String[] customSuffix, ArrayList<String> filePath, int code, boolean privacyMode, long limitFileSingleSize) {
        HHFileFragment fragment = new HHFileFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("keyFileType", type);
        bundle.putStringArray("keyCategoryType", category);
        bundle.putStringArray("hhCustomFileSuffix", customSuffix);
        bundle.putStringArrayList("valueSelectedFilePath", filePath);
        bundle.putInt("operate_type", code);
        bundle.putBoolean("hhPrivacyMode", privacyMode);
        bundle.putLong("hhSelectFileSingleSize", limitFileSingleSize);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Entry points for the background and UI-thread runnables.
    public static void runLoadCachedList(HHFileFragment fragment) {
        fragment.loadCachedList();
    }

    public static void runShowCachedList(HHFileFragment fragment, List list) {
        fragment.showCachedList(list);
    }

    /**
     * Marks entries whose file path equals a selected path, ignoring case; a path matching several
     * entries marks every one of them, and blank paths are skipped.
     */
    private void hasOperate(List<HHPickFile> fileList) {
        if (selectedFiles == null || selectedFiles.isEmpty()) {
            return;
        }
        for (String path : selectedFiles) {
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            int size = fileList.size();
            for (int i = 0; i < size; i++) {
                HHPickFile pickFileModel = fileList.get(i);
                if (path.equalsIgnoreCase(pickFileModel.getFile().getPath())) {
                    pickFileModel.setSelected(true);
                    fileList.set(i, pickFileModel);
                }
            }

        }
    }

    /**
     * Setting the field to null after dismissing makes the next showLoading build a new dialog.
     */
    private void hideLoading() {
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.dismiss();
        loadingDialog = null;
    }

    /**
     * The defaults passed to getInt and getLong apply only when a key is missing, because
     * newInstance always writes every key; operateType then defaults to 1, while the field starts
     * at 0.
     */
    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("keyFileType", 1);
            category = arguments.getStringArray("keyCategoryType");
            customFileSuffix = arguments.getStringArray("hhCustomFileSuffix");
            selectedFiles = arguments.getStringArrayList("valueSelectedFilePath");
            operateType = arguments.getInt("operate_type", 1);
            privacyMode = arguments.getBoolean("hhPrivacyMode", false);
            limitFileSingleSize = arguments.getLong("hhSelectFileSingleSize", 209715200L);
        }
        if (selectedFiles == null) {
            selectedFiles = new ArrayList<>();
        }
        // The load starts before initRecycler runs in onViewCreated, so the adapter does not exist
        // yet at this point.
        loadFile();
    }

    private void initRecycler() {
        recyclerView = fileBinding.fileRecycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        adapter = new HHPickerFileAdapter(privacyMode, limitFileSingleSize);
        recyclerView.setAdapter(adapter);
        fileBinding.filePage.setOnClickListener(this);
        // While the user drags, setRequest(false) is called on the adapter, and setRequest(true)
        // once scrolling is idle; the settling state leaves the flag unchanged.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        adapter.setRequest(false);
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        adapter.setRequest(true);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initRefreshLayout() {
        fileBinding.fileReload.setOnClickListener(this);
        fileBinding.fileRefreshHeader.setOneDotColor(getResources().getColor(R.color.hh_color_solid));
        fileBinding.fileRefreshHeader.setTwoDotColor(getResources().getColor(R.color.hh_color_solid));
        fileBinding.fileRefreshHeader.setThreeDotColor(getResources().getColor(R.color.hh_color_solid));
        // Pull-to-refresh is turned off, so only load-more is active and onRefresh stays empty.
        fileBinding.fileRefreshLayout.setEnableRefresh(false);
        fileBinding.fileRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Appends the next slice of up to 20 items. For example, with 45 in total: 20
                // shown gives subList(20, 40), then 40 shown gives subList(40, 45). finishLoadmore
                // runs even when nothing is left.
                if (totalList.size() > curList.size()) {
                    List<HHPickFile> list;
                    if (totalList.size() > curList.size() + 20) {
                        list = totalList.subList(curList.size(), curList.size() + 20);
                    } else {
                        list = totalList.subList(curList.size(), totalList.size());
                    }
                    curList.addAll(list);
                    adapter.setItem(curList);
                }
                fileBinding.fileRefreshLayout.finishLoadmore(true);
            }
        });
    }

    private void showCachedList(List<HHPickFile> list) {
        // The dialog is dismissed only for a non-empty cached list, so an empty cache leaves it
        // showing while the live load continues.
        if (list != null && list.size() > 0) {
            hideLoading();
        }
        updateDataList(list);
    }

    private void loadCachedList() {
        if (sharedPreferences != null) {
            // The key is the JSON form of the category array, the same key cacheResult writes, so
            // each category set has its own cache entry. The result is passed to the UI thread as
            // FragmentTask code 2.
            List<HHPickFile> cachedList = (List<HHPickFile>) HHJsonUtil.fromJson(
                    sharedPreferences.getString(HHJsonUtil.toJson(category), ""), new TypeToken<List<HHPickFile>>() {
                    }.getType());
            HHThreadUtil.runOnUiThread(new FragmentTask(cachedList, 2, this));
        }
    }

    private void loadFile() {
        // Called from onViewCreated, from the reload button and from onResume after the storage
        // permission is granted; each call starts a new picker request with a new callback.
        showLoading();
        updateListBackground();
        new HHFilePicker(requireContext()).prepare()
                .setType(type)
                .setCategories(category)
                .setCustomFileSuffix(customFileSuffix)
                .getFileList(getActivity(), new LoadFileCallback());
    }

    private void reset() {
        if (curList == null) {
            return;
        }
        int size = curList.size();
        for (int i = 0; i < size; i++) {
            HHPickFile pickFileModel = curList.get(i);
            curList.set(i, pickFileModel);
        }
        if (adapter == null) {
            return;
        }
        adapter.setItem(curList);
    }

    /**
     * Reuses an existing dialog; the Back key can cancel it, but touching outside it cannot.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            String message = getResources().getString(R.string.hh_loading);
            loadingDialog = new HHLoginLoadingDialog(requireActivity(), message);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(true);
        }
        loadingDialog.show();
    }

    /**
     * Selected paths are marked before paging so that the first 20 items carry their flags. An
     * empty or null list hides the list and shows the empty text.
     */
    private void updateDataList(List<HHPickFile> list) {
        if (list != null && list.size() > 0) {
            hasOperate(list);
            fileBinding.fileRefreshLayout.setVisibility(View.VISIBLE);
            fileBinding.emptyText.setVisibility(View.GONE);
            fileBinding.netWorkError.setVisibility(View.GONE);

            // The old totalList object is cleared before the field is reassigned, and curList is
            // emptied so the new prefix replaces the old one rather than being appended.
            totalList.clear();
            curList.clear();
            totalList = list;

            // Only the first 20 entries are shown at first; onLoadmore reveals the rest.
            if (totalList.size() > 20) {
                curList.addAll(totalList.subList(0, 20));
            } else {
                curList.addAll(totalList);
            }
            adapter.setItem(curList);
        } else {
            fileBinding.fileRefreshLayout.setVisibility(View.GONE);
            fileBinding.emptyText.setVisibility(View.VISIBLE);
            fileBinding.netWorkError.setVisibility(View.GONE);
        }
    }

    private void updateListBackground() {
        HHThreadUtil.postOnBackground(new DispatchRunnable3(this, 25));
    }

    /**
     * Fired through EventBus, registered in onCreateView; code 102 removes every exact,
     * case-sensitive match of the item's path from selectedFiles.
     */
    @Subscribe
    public void itemEvent(HHPickMessage messageEvent) {
        if (messageEvent.getCode() == 102) {
            if (selectedFiles == null) {
                return;
            }
            HHPickFile data = (HHPickFile) messageEvent.getData();
            if (data == null || data.getFile() == null || TextUtils.isEmpty(data.getFile().getPath())) {
                return;
            }
            Iterator<String> iterator = selectedFiles.iterator();
            while (iterator.hasNext()) {
                String next = iterator.next();
                if (next != null && data.getFile().getPath().equals(next)) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.file_reload == id) {
            loadFile();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cache preferences are opened here, before onViewCreated starts a load, so
        // loadCachedList and cacheResult see a non-null instance.
        sharedPreferences = getActivity().getSharedPreferences("fileSp", Context.MODE_PRIVATE);
        fileBinding = HhFragmentFileBinding.inflate(inflater, container, false);
        int sdkInt = Build.VERSION.SDK_INT;
        int apiLevel = HongHu.getApplicationContext().getApplicationInfo().targetSdkVersion;
        // Both the app's target SDK and the device must be at API 30 or higher before the
        // all-files-access state is queried.
        if (apiLevel >= 30 && sdkInt >= 30) {
            isExternalStorageManager = Environment.isExternalStorageManager();
        }
        // The check avoids registering twice when the view is recreated; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return fileBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Detaching the adapter lets the RecyclerView release its items before the field is
        // cleared.
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads once, when access was missing at view creation and has since been granted.
        if (!isExternalStorageManager && HHFilePickerUtils.isExternalStorageManager()) {
            isExternalStorageManager = true;
            loadFile();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData starts loading, and initRecycler then creates the adapter that updateDataList
        // and onLoadmore use.
        initRefreshLayout();
        initData();
        initRecycler();
    }

    /**
     * Merges the incoming paths into selectedFiles through a HashSet, which drops duplicates and
     * does not keep order, then rebuilds the selection flags of curList.
     */
    public void selectFileAsync(List<HHPickFile> selectFileList) {
        if (selectedFiles == null) {
            selectedFiles = new ArrayList<>();
        }
        HashSet<String> selectSet = new HashSet<>(selectedFiles);
        // 取已选路径
        for (HHPickFile pickFileModel : selectFileList) {
            selectSet.add(pickFileModel.getFilePath());
        }

        selectedFiles.clear();
        selectedFiles.addAll(selectSet);

        // An empty selection skips flag matching and only pushes curList to the adapter again.
        if (selectFileList.isEmpty()) {
            reset();
            return;
        }
        // Each shown item is cleared and then set again if any selected path equals its path
        // (case-sensitive). Items in totalList beyond curList are not touched here.
        int size = curList.size();
        int selectSize = selectFileList.size();
        for (int i = 0; i < size; i++) {
            HHPickFile pickFileModel = curList.get(i);
            if (pickFileModel == null) {
                continue;
            }
            String filePath = pickFileModel.getFile().getPath();
            pickFileModel.setSelected(false);
            for (int j = 0; j < selectSize; j++) {
                String selectPath = selectFileList.get(j).getFile().getPath();
                if (TextUtils.isEmpty(selectPath)) {
                    continue;
                }
                if (selectPath.equals(filePath)) {
                    pickFileModel.setSelected(true);
                }
            }
        }
        if (adapter == null) {
            return;
        }
        adapter.setItem(curList);
    }

    /**
     * Receives the picker's result, caches it off the UI thread and then displays it, using
     * FragmentTask codes 1 and 0.
     */
    public class LoadFileCallback implements HHFilePickCallback {

        private LoadFileCallback() {
        }

        // Entry points for the background and UI-thread runnables.
        public static void runShowResult(LoadFileCallback callback, List list) {
            callback.showResult(list);
        }

        public static void runCacheResult(LoadFileCallback callback, List list) {
            callback.cacheResult(list);
        }

        /**
         * Runs on the UI thread as FragmentTask code 0: hides the refresh layout and the dialog,
         * then pages the list in.
         */
        private void showResult(List<HHPickFile> list) {
            fileBinding.layRefresh.setVisibility(View.GONE);
            hideLoading();
            updateDataList(list);
        }

        /**
         * Runs on the background thread as FragmentTask code 1; commit writes synchronously there,
         * and this runs before the list is posted to the UI for display.
         */
        private void cacheResult(List<HHPickFile> list) {
            if (sharedPreferences != null) {
                sharedPreferences.edit().putString(HHJsonUtil.toJson(category), HHJsonUtil.toJson(list)).commit();
            }
            // Carries the adapter's current selection onto the new list so that reloads keep
            // checked items.
            if (adapter != null && !adapter.getmSelectedItems().isEmpty()) {
                setResultList(list);
            }
            HHThreadUtil.runOnUiThread(new FragmentTask(list, 0, this));
        }

        /**
         * Marks each entry whose path equals a selected item's path, ignoring case, the same rule
         * hasOperate uses; entries with blank paths are skipped.
         */
        private void setResultList(List<HHPickFile> list) {
            for (HHPickFile pickFileModel : adapter.getmSelectedItems()) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    HHPickFile cacheFile = list.get(i);
                    String filePath = cacheFile.getFile().getPath();
                    if (TextUtils.isEmpty(filePath)) {
                        continue;
                    }
                    if (pickFileModel.getFilePath().equalsIgnoreCase(filePath)) {
                        cacheFile.setSelected(true);
                        list.set(i, cacheFile);
                    }
                }
            }
        }

        @Override
        public void onResponse(List<HHPickFile> list) {
            // Moves the result to a background thread for caching instead of working on the
            // calling thread.
            HHThreadUtil.postOnBackground(new FragmentTask(list, 1, this));
        }

        @Override
        public void onFailure(Throwable error) {
            // A failed load hides the dialog and the list and shows the empty text, as an empty
            // result does.
            hideLoading();
            fileBinding.fileRefreshLayout.setVisibility(View.GONE);
            fileBinding.emptyText.setVisibility(View.VISIBLE);
            fileBinding.netWorkError.setVisibility(View.GONE);
        }
    }
}
