/*
 * Hosts a tabbed file picker: once the storage permission is granted it reads limits, tab
 * configuration, custom suffixes and any preselected files from the launch intent, then builds one
 * fragment per configured tab for the file and the app category and swaps them in one container.
 * Fragments report clicks, check changes and removals as HHPickMessage events on the default
 * EventBus. The activity keeps the running selection in selectList, enforces the count and
 * total-size limits, refreshes the count and size labels, and on confirm passes the list as JSON
 * to HHFileUtil.close. The fields type, currentTab and first are shared by the type switch and the
 * tab listener and must change together.
 */
package com.huawei.hh.filepicker.ui.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.hh.filepicker.R;
import com.huawei.hh.filepicker.common.constant.HHFilePickerConstant;
import com.huawei.hh.filepicker.common.utils.HHFilePickerUtils;
import com.huawei.hh.filepicker.common.utils.HHFileUiUtil;
import com.huawei.hh.filepicker.common.utils.HHFileUtil;
import com.huawei.hh.filepicker.common.utils.HHLanguageUtil;
import com.huawei.hh.filepicker.common.utils.HHStatusBarUtil;
import com.huawei.hh.filepicker.common.utils.HHToastUtil;
import com.huawei.hh.filepicker.databinding.HhActivityFileBinding;
import com.huawei.hh.filepicker.model.HHFileConfiguration;
import com.huawei.hh.filepicker.model.HHPickFile;
import com.huawei.hh.filepicker.model.HHPickFilePath;
import com.huawei.hh.filepicker.model.HHPickMessage;
import com.huawei.hh.filepicker.model.HHTabNameAndType;
import com.huawei.hh.filepicker.ui.dialog.HHSelectFileDialog;
import com.huawei.hh.filepicker.ui.fragment.HHFileFragment;
import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.tools.common.permissions.HHPermission;
import com.huawei.hh.tools.common.permissions.impl.HHPermissionCallback;
import com.huawei.hh.tools.common.utils.HHIntentUtils;
import com.huawei.hh.tools.common.utils.HHJsonUtil;
import com.huawei.hh.tools.common.utils.HHResourceUtil;

import org.greenrobot.eventbus.EventBus;
import app.core.StringHelper;
import app.core.DispatchRunnable3;
import app.core.BusDispatchTask;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 选取文件
 */
public class HHFileActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Public constant with the same value as DEFAULT_LIMIT_FILE_SIZE; inside this class the
     * per-file fallback in initLimitFileSize uses DEFAULT_LIMIT_FILE_SIZE instead.
     */
    public static final long DEFAULT_LIMIT_FILE_SINGLE_SIZE = 209715200L;
    private static final String TAG = "hh:filepicker:HHFileActivity";
    private static final int DEFAULT_LIMIT_FILE_COUNT = 6;
    private static final long DEFAULT_LIMIT_FILE_SIZE = 209715200L;
    /**
     * TYPE_FILE and TYPE_APP pick the active tab category, which fragment list the tab listener
     * uses, and are also passed to HHFileFragment.newInstance.
     */
    private static final int TYPE_FILE = 1;
    private static final int TYPE_APP = 2;

    private HhActivityFileBinding fileBinding;
    /**
     * Each list is built lazily by initFragment on the first visit to its category and reused
     * afterwards; null means that category was never shown.
     */
    private List<Fragment> fragmentList;
    private List<Fragment> appFragmentList;

    /**
     * 显示已选择弹框
     */
    private HHSelectFileDialog dialog;

    private HHFileConfiguration fileConfig;

    /**
     * Created in initPage, which runs before EventBus registration, so event handlers always see a
     * non-null list.
     */
    private ArrayList<HHPickFile> selectList;
    /**
     * Filled from the "valueSelectedFile" extra; stays null when the caller preselected nothing,
     * and is handed to every fragment at creation.
     */
    private ArrayList<String> selectedPaths;
    private List<String> selectedSizes;
    private List<HHPickFile> selectedFiles;

    private String[] fileSuffix;

    private int limitFileCount = DEFAULT_LIMIT_FILE_COUNT;
    /**
     * Number of preselected files; outside operate type 1 it is added to selectList's size for
     * display and subtracted from the room left for new picks.
     */
    private int selectedCount = 0;
    private long limitFileSize = DEFAULT_LIMIT_FILE_SIZE;
    private long limitFileSingleSize = DEFAULT_LIMIT_FILE_SIZE;
    private int type = TYPE_FILE;
    /**
     * Index of the fragment currently shown within the active list; switchFragmentTwo reads it
     * from the old list before hideAndAddFragment overwrites it.
     */
    private int currentTab = 0;
    /**
     * Set by switchType so the onTabSelected fired while tabs are being rebuilt is swallowed by
     * the next switchFragment or switchFragmentTwo call.
     */
    private boolean first = false;
    private boolean privacyMode;

    private final List<String> tabs = new ArrayList<>(5);

    /**
     * Copied from fileConfig in initData; value 1 makes preselected files part of selectList,
     * gives the full count limit and changes the confirm label and over-size message.
     */
    private int operateType = 1;

    /**
     * Gson type tokens for the generic types read in initData; the private constructors are still
     * reachable from the enclosing class.
     */
    public static class HHFileConfigurationTypeToken extends TypeToken<HHFileConfiguration> {
        private HHFileConfigurationTypeToken() {
        }
    }

    public static class HHPickFileListTypeToken extends TypeToken<List<HHPickFile>> {
        private HHPickFileListTypeToken() {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the theme from the intent applies to the inflated layout.
        initTheme();
        fileBinding = DataBindingUtil.setContentView(this, R.layout.hh_activity_file);
        // All real setup waits for permissionOk; refusing, or permanently denying, the storage
        // permission closes the picker.
        HHPermission.checkAndRequestPermissions(this, new HHPermissionCallback() {
            @Override
            public void grantedAll() {
                permissionOk();
            }

            @Override
            public void refused(List<String> permission) {
                finish();
            }

            @Override
            public void closedForeverByUser(List<String> permission) {
                finish();
            }
        }, HHPermission.getStoragePermission());

        // Runs regardless of the permission result: on Android 10 without legacy external storage
        // a tip is shown.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
            com.huawei.hh.tools.common.utils.HHToastUtil.show(getString(R.string.hh_file_sandbox_tips));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens only in permissionOk, so the check avoids unregistering when
        // permission was never granted.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (fragmentList != null && fragmentList.size() > 0) {
            for (int i = 0; i < fragmentList.size(); i++) {
                fragmentList.get(i).onDestroy();
            }
        }
        if (appFragmentList != null && appFragmentList.size() > 0) {
            for (int i = 0; i < appFragmentList.size(); i++) {
                appFragmentList.get(i).onDestroy();
            }
        }
        // When HHLanguageUtil.languageCongruence() returns true, close is also called with a null
        // result.
        if (HHLanguageUtil.languageCongruence()) {
            HHFileUtil.close(this, null);
        }
        // After this the binding is null, so no callback may touch fileBinding once the activity
        // is destroyed.
        fileBinding.unbind();
        fileBinding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on every resume so the hint disappears after the user grants all-files access
        // in settings and comes back.
        initHint();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.file_tab == id) {
            switchBtn();
        } else if (R.id.file_type_file == id) {
            fileTypeFile();
        } else if (R.id.file_type_app == id) {
            fileTypeApp();
        } else if (R.id.file_upload == id) {
            conformSelect();
        } else if (R.id.file_back == id) {
            finish();
        } else if (R.id.file_root == id) {
            // Tapping the root only collapses the type dropdown if it is open.
            needHideTypeSelect();
        } else if (R.id.file_selected == id || R.id.file_size == id) {
            fileSelectedOrFileSize();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Recreates an open dialog through fileSelectedOrFileSize so it is laid out for the new
        // configuration.
        if (dialog != null && dialog.isShowing()) {
            fileSelectedOrFileSize();
        }
    }

    /**
     * 异步选择数据
     *
     * @param activity 页面
     * @param fragment 页面传过来的fragment
     */
    public static void selectFileInFragment(HHFileActivity activity, Fragment fragment) {
        // Lets a fragment ask for the current selection; the cast in selectFileAsyncIn requires
        // the fragment to be an HHFileFragment.
        activity.selectFileAsyncIn(fragment);
    }

    /**
     * 初始化主题
     */
    private void initTheme() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Style resource id; 0 or a negative value keeps the theme already in effect.
        int theme = intent.getIntExtra("hh_PICKER_STYLE", 0);
        if (theme > 0) {
            setTheme(theme);
        }
    }

    private void permissionOk() {
        // Order matters: initData fills the config and limits that the tab and fragment setup
        // read, initPage creates selectList before events can arrive, and initListener comes after
        // initTabView so adding the first tabs does not fire the tab listener.
        initData();
        initTabView();
        initPage();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        HHStatusBarUtil.setColor(this, HHFileUiUtil.getColor(this, R.color.hh_color_white), 0, true);
        initListener();
        HHLanguageUtil.setLanguageKey();
    }

    private void initTabView() {
        fileBinding.fileTabHeader.removeAllTabs();
        setTabName("file_type");
        // The first call builds the file fragments; later returns from the app category reuse
        // them.
        if (fragmentList == null) {
            initFragment("file_type", TYPE_FILE);
        } else {
            switchFragmentTwo(0, appFragmentList, fragmentList);
        }
        setTabTextBold(0, true);
    }

    private void initAppTabView() {
        fileBinding.fileTabHeader.removeAllTabs();
        setTabName("frequently_file_type");
        if (appFragmentList == null) {
            initFragment("frequently_file_type", TYPE_APP);
        }
        // Called even right after initFragment, because initFragment only attaches file fragments
        // itself; app fragments reach the container through this switch.
        switchFragmentTwo(0, fragmentList, appFragmentList);
        setTabTextBold(0, true);
    }

    private void conformSelect() {
        // Collapses the dropdown first; an empty selection shows a toast and keeps the picker
        // open.
        needHideTypeSelect();
        if (selectList == null || selectList.isEmpty()) {
            Toast.makeText(HHFileActivity.this, getText(R.string.hh_please_select_file), Toast.LENGTH_SHORT).show();
            return;
        }
        HHFileUtil.close(HHFileActivity.this, HHJsonUtil.toJson(selectList));
    }

    @Subscribe
    public void onEvent(HHPickMessage message) {
        needHideTypeSelect();
        // Code 100 opens the file, 101 toggles its check state using the flag, and 102 only
        // refreshes the labels; the activity posts 102 itself when it rejects a pick.
        switch (message.getCode()) {
            case 100:
                itemClickEvent(message);
                break;
            case 101:
                itemCheckEvent(message);
                break;
            case 102:
                itemDeleteEvent();
                break;
            default:
                break;
        }
    }

    private void itemClickEvent(HHPickMessage message) {
        HHPickFile data = (HHPickFile) message.getData();
        // Opens the file through a new File built from the picked path, passing its extension
        // along.
        HHFileUtil.openFile(this, new File(data.getFile().getPath()), data.getExtension());
    }

    private void itemDeleteEvent() {
        // Example: 2 preselected and 1 new pick outside operate type 1 shows 3; in operate type 1
        // the preselected files already sit in selectList, so only its size is used and
        // selectedSizes is emptied for all later size calculations.
        int selectCount = selectList.size() + selectedCount;
        if (fileConfig != null && 1 == fileConfig.getOperateType()) {
            selectCount = selectList.size();
            if (selectedSizes != null) {
                selectedSizes.clear();
            }
        }
        fileBinding.fileSelected.setText(
            getResources().getString(R.string.hh_file_selected, selectCount));
        fileBinding.fileSize.setText(
            getResources().getString(R.string.hh_file_size, HHFileUtil.fileSize(selectList, selectedSizes)));
    }

    private void itemCheckEvent(HHPickMessage message) {
        // Room left for picks. Example: limit 6 with 2 preselected allows 4 more; in operate type
        // 1 the full 6 applies because preselected files are already counted in selectList.
        int selectCount = limitFileCount - selectedCount;
        if (fileConfig != null && 1 == fileConfig.getOperateType()) {
            selectCount = limitFileCount;
        }
        HHPickFile data = (HHPickFile) message.getData();
        // A "+" at or over the room is rejected: a toast naming the limit is shown and a code-102
        // message with the file is posted, which this activity handles by refreshing the labels.
        if ("+".equals(message.getFlag()) && selectList.size() >= selectCount) {
            showToastDialog(getResources().getString(R.string.hh_file_selected_size, limitFileCount));
            HHPickMessage hhPickMessage = new HHPickMessage<>(102, data);
            EventBus.getDefault().post(hhPickMessage);
            return;
        }
        if ("+".equals(message.getFlag())) {

            selectList.add(data);
        } else {
            itemCheckEventUnselect(data);
        }

        // The total is checked after the add or removal; if it exceeds limitFileSize the change is
        // rolled back in itemCheckEventOverSize.
        if (HHFileUtil.overSize(selectList, limitFileSize)) {
            itemCheckEventOverSize(data);
        } else {
            itemDeleteEvent();
        }
    }

    private void itemCheckEventOverSize(HHPickFile data) {
        // The message text depends on operate type and is formatted with
        // HHFileUtil.calculateSize(limitFileSize).
        int selectInt = R.string.hh_file_selected_over;
        if (fileConfig != null && 1 == fileConfig.getOperateType()) {
            selectInt = R.string.hh_file_selected_over_size;
        }
        showToastDialog(getResources().getString(selectInt, HHFileUtil.calculateSize(limitFileSize)));
        // Undoes the add just made, then posts code 102 with the file, as for a count-limit
        // rejection.
        selectList.remove(data);
        HHPickMessage hhPickMessage = new HHPickMessage<>(102, data);
        EventBus.getDefault().post(hhPickMessage);
    }

    private void itemCheckEventUnselect(HHPickFile data) {
        // Matches on the file path, so a different HHPickFile object for the same path still
        // removes the entry; only the first match is removed.
        String filePath = data.getFile().getPath();
        Iterator<HHPickFile> iterator = selectList.iterator();
        while (iterator.hasNext()) {
            HHPickFile next = iterator.next();
            if (!next.getFile().getPath().equals(filePath)) {
                continue;
            }
            iterator.remove();
            if (selectedPaths != null) {
                // Also drops the file's getFilePath() from selectedPaths, the list given to the
                // fragments when they were created.
                selectedPaths.remove(next.getFilePath());
            }
            break;
        }
    }

    private void initFragment(String state, int type) {
        List<Fragment> fragments = null;
        // The type decides which field receives the new list; any other value leaves fragments
        // null, so the created fragments are not kept.
        if (type == TYPE_FILE) {
            fragments = new ArrayList<>();
            fragmentList = fragments;
        } else if (type == TYPE_APP) {
            fragments = new ArrayList<>();
            appFragmentList = fragments;
        }
        Fragment fragment;
        List<HHTabNameAndType> tabData = getTabData(state);
        for (int i = 0; i < tabData.size(); i++) {
            String[] tabType = tabData.get(i).getTabType();
            // Tabs whose first type entry is "custom" also receive the suffix array from the
            // intent.
            if (tabType.length > 0 && "custom".equals(tabType[0])) {
                fragment =
                    HHFileFragment.newInstance(type, tabData.get(i).getTabType(), fileSuffix, selectedPaths,
                        operateType, privacyMode, limitFileSingleSize);
            } else {
                fragment =
                    HHFileFragment.newInstance(type, tabData.get(i).getTabType(), selectedPaths, operateType,
                        privacyMode, limitFileSingleSize);
            }
            if (fragments != null) {
                fragments.add(fragment);
            }
        }
        if (fragments != null) {
            // The tab header is hidden when the category has one tab or none.
            if (fragments.size() <= 1) {
                fileBinding.fileTabHeader.setVisibility(View.GONE);
            } else {
                fileBinding.fileTabHeader.setVisibility(View.VISIBLE);
            }
        }
        // Only the first file fragment is attached here and currentTab reset to 0; app fragments
        // are attached later by switchFragmentTwo.
        if (type == TYPE_FILE && !fragmentList.isEmpty()) {
            getSupportFragmentManager().beginTransaction()
                .add(R.id.file_container, fragmentList.get(0))
                .commitAllowingStateLoss();
            currentTab = 0;
        }
    }

    private void initPage() {
        // Capacity is the count limit; this runs once, from permissionOk.
        selectList = new ArrayList<>(limitFileCount);
        // With preselected sizes the count label shows how many there are and the size label
        // includes them; otherwise it starts at zero.
        if (selectedSizes != null && !selectedSizes.isEmpty()) {
            fileBinding.fileSelected.setText(
                getResources().getString(R.string.hh_file_selected, selectedSizes.size()));
            fileBinding.fileSize.setText(
                getResources().getString(R.string.hh_file_size, HHFileUtil.fileSize(selectList, selectedSizes)));
        } else {
            fileBinding.fileSelected.setText(
                getResources().getString(R.string.hh_file_selected, selectList.size()));
            fileBinding.fileSize.setText(HHFileUiUtil.getString(this, R.string.hh_file_size_zero));
        }
        // In operate type 1 the button reads as confirm and preselected files join selectList
        // directly.
        if (fileConfig != null && fileConfig.getOperateType() == 1) {
            fileBinding.fileUpload.setText(getResources().getString(R.string.hh_file_confirm));
            if (selectedFiles != null && !selectedFiles.isEmpty()) {
                int size = selectedFiles.size();
                for (int i = 0; i < size; i++) {
                    HHPickFile file = selectedFiles.get(i);
                    String path = file.getFile().getPath();
                    // Entries with an empty path keep their original file object but are still
                    // added by addAll below; others get a fresh HHPickFilePath built from the
                    // path.
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }
                    file.setFile(new HHPickFilePath(path));
                    selectedFiles.set(i, file);
                }
                selectList.addAll(selectedFiles);
            }
        }

    }

    private void initLimitFileSize(Intent intent) {
        // Both limits arrive as strings; Long.parseLong throws NumberFormatException for null or
        // non-numeric text, so a missing or bad extra falls back to the default. Negative values
        // are accepted as given.
        String fileSize = HHIntentUtils.getStringExtra(intent, "hhSelectFileSize");
        try {
            limitFileSize = Long.parseLong(fileSize);
        } catch (NumberFormatException e) {
            limitFileSize = DEFAULT_LIMIT_FILE_SIZE;
        }
        String fileSingleSize = HHIntentUtils.getStringExtra(intent, "hhSelectFileSingleSize");
        try {
            limitFileSingleSize = Long.parseLong(fileSingleSize);
        } catch (NumberFormatException e) {
            limitFileSingleSize = DEFAULT_LIMIT_FILE_SIZE;
        }
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        limitFileCount = HHIntentUtils.getIntExtra(intent, "hh_SELECT_FILE_COUNT", DEFAULT_LIMIT_FILE_COUNT);
        privacyMode = HHIntentUtils.getBooleanExtra(intent, "hhPrivacyMode", Boolean.FALSE);
        String selectedFile = HHIntentUtils.getStringExtra(intent, "valueSelectedFile");
        initLimitFileSize(intent);
        // A "file_types" JSON configuration replaces the default, which uses operate type 1 and
        // the built-in file and app tab lists.
        String fileConfigString = HHIntentUtils.getStringExtra(intent, "file_types");
        if (!TextUtils.isEmpty(fileConfigString)) {
            fileConfig = (HHFileConfiguration) HHJsonUtil.fromJson(fileConfigString,
                new HHFileConfigurationTypeToken().getType());
        } else {
            fileConfig = new HHFileConfiguration(1);
            fileConfig.setFileList(HHFilePickerConstant.FILE_DATA);
            fileConfig.setAppFileList(HHFilePickerConstant.APP_FILE_DATA);
        }
        // If the JSON yields null, operateType keeps its default of 1.
        if (fileConfig != null) {
            operateType = fileConfig.getOperateType();
        }
        // JSON string array of extensions, used only by "custom" tabs; without it fileSuffix stays
        // null and an error is logged.
        String fileSuffixJson = intent.getStringExtra("hhCustomFileSuffix");
        if (fileSuffixJson != null) {
            fileSuffix = HHJsonUtil.fromJson(fileSuffixJson, String[].class);
        } else {
            HHLogger.e(TAG, "JSON data without a file extension");
        }
        if (TextUtils.isEmpty(selectedFile)) {
            return;
        }
        // A malformed preselection JSON is logged and ignored, leaving selectedPaths,
        // selectedSizes and selectedCount unset.
        try {
            selectedFiles =
                (List<HHPickFile>) HHJsonUtil.fromJson(selectedFile, new HHPickFileListTypeToken().getType());
            if (selectedFiles == null || selectedFiles.isEmpty()) {
                return;
            }
            selectedPaths = new ArrayList<>(limitFileCount);
            selectedSizes = new ArrayList<>(limitFileCount);
            for (HHPickFile file : selectedFiles) {
                selectedPaths.add(file.getFilePath());
                selectedSizes.add(file.getDocSize());
            }
            selectedCount = selectedFiles.size();
        } catch (JsonSyntaxException jsonSyntaxException) {
            HHLogger.e(TAG, jsonSyntaxException.getMessage(), jsonSyntaxException);
        }
    }

    private void initListener() {
        // Every control routes to onClick, which dispatches on the view id.
        fileBinding.fileTab.setOnClickListener(this);
        fileBinding.fileTypeFile.setOnClickListener(this);
        fileBinding.fileTypeApp.setOnClickListener(this);
        fileBinding.fileRoot.setOnClickListener(this);
        fileBinding.fileBack.setOnClickListener(this);
        fileBinding.fileUpload.setOnClickListener(this);
        fileBinding.fileSearch.setOnClickListener(this);
        fileBinding.fileSelected.setOnClickListener(this);
        fileBinding.fileSize.setOnClickListener(this);
        // The tab listener uses type to choose which fragment list a tab index refers to.
        fileBinding.fileTabHeader.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                needHideTypeSelect();
                if (TYPE_FILE == type) {
                    switchFragment(tab.getPosition(), fragmentList);
                } else {
                    switchFragment(tab.getPosition(), appFragmentList);
                }
                setTabTextBold(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselecting clears the bold text on the tab that was active.
                setTabTextBold(tab.getPosition(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void initHint() {
        // Nothing to show once the app manages external storage.
        if (HHFilePickerUtils.isExternalStorageManager()) {
            fileBinding.fileManagerHint.setVisibility(View.GONE);
            return;
        }

        String text1 = getString(R.string.hh_file_manager_hint);
        String text2 = getString(R.string.hh_file_manager_permission);
        // Only the text2 part is clickable: the span runs from text1.length() to the end, e.g.
        // [10, 16) for a 10-character hint followed by a 6-character link.
        SpannableString sp = new SpannableString(StringHelper.concatTwo(text1, text2));
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                goManagerFileAccess();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn in the theme's solid color without an underline.
                ds.setColor(HHFileUiUtil.getColorByTheme(HHFileActivity.this, R.attr.hh_color_solid));
                ds.setUnderlineText(false);
            }
        }, text1.length(), sp.length(),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        fileBinding.fileManagerHint.setText(sp);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        fileBinding.fileManagerHint.setMovementMethod(LinkMovementMethod.getInstance());
        fileBinding.fileManagerHint.setVisibility(View.VISIBLE);
    }

    private void goManagerFileAccess() {
        // Only on Android 11 and later; it first opens the per-app all-files access page for this
        // package, and if no activity handles that it opens the general all-files access list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent intent =
                new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.parse("package:" + getPackageName()));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                HHLogger.e(TAG, e.getMessage());
                intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
            }
        }
    }

    /**
     * 根据文件类型判断用哪个tab选项
     *
     * @param tab tab
     * @return 分类
     */
    private List<HHTabNameAndType> getTabData(String tab) {
        // Returns the configuration's own list for a known key with entries; an unknown key or an
        // empty list gives a new empty list. Requires fileConfig to be non-null.
        List<HHTabNameAndType> tabName = new ArrayList<>();
        if ("file_type".equalsIgnoreCase(tab) && fileConfig.getFileList() != null
            && fileConfig.getFileList().size() > 0) {
            tabName = fileConfig.getFileList();
        } else if ("frequently_file_type".equalsIgnoreCase(tab)
            && fileConfig.getAppFileList() != null && fileConfig.getAppFileList().size() > 0) {
            tabName = fileConfig.getAppFileList();
        }
        return tabName;
    }

    /**
     * Hands the activity's selection list to the fragment's selectFileAsync.
     */
    private void selectFileAsyncIn(Fragment fragment) {
        (((HHFileFragment) fragment)).selectFileAsync(selectList);
    }

    private void needHideTypeSelect() {
        // Collapses the type dropdown only when it is showing.
        if (fileBinding.fileType.getVisibility() == View.VISIBLE) {
            typeStatus();
        }
    }

    private void setTabName(String tab) {
        List<HHTabNameAndType> tabData = getTabData(tab);
        // Names are resource names resolved with HHResourceUtil.getString; tabs is cleared so its
        // contents always match the header.
        tabs.clear();
        for (HHTabNameAndType tabAndType : tabData) {
            String tabName = HHResourceUtil.getString(tabAndType.getTabName());
            tabs.add(tabName);
        }
        boolean isFirst = true;
        for (String str : tabs) {
            // Only the first tab is added as selected; once the listener is attached, that
            // selection fires onTabSelected, which the first flag absorbs during a type switch.
            fileBinding.fileTabHeader.addTab(fileBinding.fileTabHeader.newTab().setText(str), isFirst);
            isFirst = false;
        }
    }

    private void setTabTextBold(int pos, boolean isBold) {
        // Walks the TabLayout's view tree: child 0 is the tab strip, each tab view holds its text
        // at child index 1; any level missing makes the call return without change.
        LinearLayout layout = (LinearLayout) fileBinding.fileTabHeader.getChildAt(0);
        if (layout == null) {
            return;
        }
        if (layout.getChildCount() <= pos) {
            return;
        }
        LinearLayout child = (LinearLayout) layout.getChildAt(pos);
        if (child == null) {
            return;
        }
        if (child.getChildCount() < 2) {
            return;
        }
        TextView textChild = (TextView) child.getChildAt(1);
        if (textChild == null) {
            return;
        }
        textChild.getPaint().setFakeBoldText(isBold);
    }

    private void showToastDialog(String text) {
        // Shows the custom toast dialog, then queues a DispatchRunnable3 with it on the root view
        // to run 1000 ms later.
        HHToastUtil toastUtil = new HHToastUtil(this, R.style.loadingDialogStyle);
        toastUtil.setStrToastStr(text);
        toastUtil.show();
        fileBinding.getRoot().postDelayed(new DispatchRunnable3(toastUtil, 24), 1000);
    }

    private void fileSelectedOrFileSize() {
        // Any earlier dialog is dismissed so only one is open; with nothing selected a toast is
        // shown instead.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (selectList == null || selectList.size() <= 0) {
            Toast.makeText(HHFileActivity.this, getText(R.string.hh_please_select_file), Toast.LENGTH_SHORT).show();
            return;
        }
        dialog = new HHSelectFileDialog(this, R.style.dialog_bg_move_in, privacyMode);
        dialog.show();
        // Data is set after show() on the new dialog.
        dialog.setSelectFileData(selectList);
    }

    private void fileTypeApp() {
        // Unlike fileTypeFile, the header label is set before the early return, so it is updated
        // even when already in the app category.
        typeStatus();
        fileBinding.fileTab.setText(HHFileUiUtil.getString(this, R.string.hh_file_app_tab));
        if (TYPE_APP == type) {
            return;
        }
        switchType(TYPE_APP);
    }

    private void fileTypeFile() {
        typeStatus();
        if (TYPE_FILE == type) {
            return;
        }
        fileBinding.fileTab.setText(HHFileUiUtil.getString(this, R.string.hh_file_file_tab));
        switchType(TYPE_FILE);
    }

    private void switchBtn() {
        // Acts as a toggle: an open dropdown is collapsed, otherwise it opens with the current
        // type's option highlighted.
        if (fileBinding.fileType.getVisibility() == View.VISIBLE) {
            typeStatus();
            return;
        }
        if (type != TYPE_APP) {
            fileBinding.fileTypeFile.setBackgroundResource(R.drawable.hh_file_shape_type_select_top);
            fileBinding.fileTypeFile.setTextColor(HHFileUiUtil.getColorByTheme(this, R.attr.hh_color_select));
            fileBinding.fileTypeApp.setBackgroundResource(R.drawable.hh_file_shape_type_default_bottom);
            fileBinding.fileTypeApp.setTextColor(HHFileUiUtil.getColor(this, R.color.hh_color_gray2));
        } else {
            fileBinding.fileTypeFile.setBackgroundResource(R.drawable.hh_file_shape_type_default_top);
            fileBinding.fileTypeFile.setTextColor(HHFileUiUtil.getColor(this, R.color.hh_color_gray2));
            fileBinding.fileTypeApp.setBackgroundResource(R.drawable.hh_file_shape_type_select_bottom);
            fileBinding.fileTypeApp.setTextColor(HHFileUiUtil.getColorByTheme(this, R.attr.hh_color_select));
        }
        fileBinding.fileTab.setTextColor(HHFileUiUtil.getColorByTheme(this, R.attr.hh_color_solid));
        Drawable dro = HHFileUiUtil.getDrawable(this, R.drawable.hh_file_ic_arrow_up);
        // setCompoundDrawables draws nothing useful without bounds, so the intrinsic size is set
        // first.
        dro.setBounds(0, 0, dro.getIntrinsicWidth(), dro.getIntrinsicHeight());
        dro.setTint(HHFileUiUtil.getColorByTheme(this, R.attr.hh_color_solid));
        fileBinding.fileTab.setCompoundDrawables(null, null, dro, null);
        fileBinding.fileType.setVisibility(View.VISIBLE);
    }

    private void switchType(int type) {
        this.type = type;
        // Trace for a first switch to apps: rebuilding tabs fires onTabSelected with
        // appFragmentList still null; first makes switchFragment return before using it, and the
        // later switchFragmentTwo then does the real swap.
        first = true;
        if (TYPE_FILE == type) {
            initTabView();
        } else {
            initAppTabView();
        }
    }

    private void typeStatus() {
        // Restores the collapsed look: gray label and a down arrow.
        fileBinding.fileType.setVisibility(View.GONE);
        fileBinding.fileTab.setTextColor(HHFileUiUtil.getColor(this, R.color.hh_color_gray2));
        Drawable dro = HHFileUiUtil.getDrawable(this,R.drawable.hh_file_ic_arrow_down);
        dro.setBounds(0, 0, dro.getIntrinsicWidth(), dro.getIntrinsicHeight());
        fileBinding.fileTab.setCompoundDrawables(null, null, dro, null);
    }

    private void switchFragment(int position, List<Fragment> listFragment) {
        // Consumes the first flag once, so the selection fired during a tab rebuild does not swap
        // fragments.
        if (first) {
            first = false;
            return;
        }
        hideAndAddFragment(listFragment.get(currentTab), listFragment.get(position), position);
    }

    /**
     * Moves from currentTab in one list to position in the other when the file/app type changes.
     * It does nothing if either list does not exist yet, if the list switched to has no tabs, or
     * while the first-selection flag is set.
     */
    private void switchFragmentTwo(int position, List<Fragment> listFragment, List<Fragment> listFragment2) {
        if (listFragment == null || listFragment2 == null || listFragment2.isEmpty()) {
            return;
        }
        if (first) {
            first = false;
            return;
        }
        // An empty source list has nothing to hide, so null is passed.
        hideAndAddFragment(listFragment.isEmpty() ? null : listFragment.get(currentTab), listFragment2.get(position),
            position);
        // Header visibility follows the size of the list just switched to, as initFragment does
        // for a new list.
        if (listFragment2.size() <= 1) {
            fileBinding.fileTabHeader.setVisibility(View.GONE);
        } else {
            fileBinding.fileTabHeader.setVisibility(View.VISIBLE);
        }
    }

    private void hideAndAddFragment(Fragment from, Fragment to, int position) {
        // The fragment is added to the container only once. After that, switching just toggles
        // visibility, which keeps each fragment's state. A list with no tabs gives nothing to hide.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (from != null) {
            transaction.hide(from);
        }
        if (to.isAdded()) {
            // Uses commit, unlike the commitAllowingStateLoss in initFragment.
            transaction.show(to).commit();
        } else {
            transaction.add(R.id.file_container, to).commit();
        }
        // Position refers to the list that was switched to, so later tab changes index that list.
        currentTab = position;
        if (to instanceof HHFileFragment) {
            // For picker fragments a BusDispatchTask with this activity and the fragment is posted
            // to the tab view's queue, so it runs later on the main thread rather than inside this
            // call.
            fileBinding.fileTab.post(new BusDispatchTask(27, this, to));
        }

    }
}
