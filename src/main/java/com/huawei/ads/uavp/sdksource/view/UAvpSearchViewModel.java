/*
 * Holds the two search inputs of the search page, the typed text and the selected tag, as
 * observable values that the fragment watches to rerun its search. Both start unset (null) and are
 * changed only through the setters, which use setValue and so must be called on the main thread.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.uavp.sdksource.base.BaseViewModel;

/**
 * 搜索页面 ViewModel
 */
public class UAvpSearchViewModel extends BaseViewModel {
    private final MutableLiveData<String> mTagKeyword;

    private final MutableLiveData<String> mInputKeyword;

    /**
     * 构造器
     *
     * @param application 上下文引用
     */
    public UAvpSearchViewModel(@NonNull Application application) {
        super(application);
        mTagKeyword = new MutableLiveData<>();
        mInputKeyword = new MutableLiveData<>();
    }

    /**
     * 是否存在有输入框输入内容或者有智能标签搜索词
     *
     * @return 是和否
     */
    public boolean isHaveKeyword() {
        String inputKeyword = mInputKeyword.getValue();
        String tagKeyword = mTagKeyword.getValue();
        // True as soon as either value has been set, even to an empty string. Only a model where
        // neither setter has been called yet returns false.
        return inputKeyword != null || tagKeyword != null;
    }

    /**
     * 获取输入内容
     *
     * @return 输入内容
     */
    @NonNull
    public LiveData<String> getInputKeyword() {
        return mInputKeyword;
    }

    /**
     * 获取智能标签搜索内容
     *
     * @return 智能标签搜索内容
     */
    @NonNull
    public LiveData<String> getTagKeyword() {
        return mTagKeyword;
    }

    /**
     * 输入框内容保存操作
     *
     * @param inputKeyword 输入框内容
     */
    public void setInputKeyword(String inputKeyword) {
        // Setting the same text again still notifies observers, so the search reruns.
        mInputKeyword.setValue(inputKeyword);
    }

    /**
     * 智能标签内容保存操作
     *
     * @param tagKeyword 智能标签内容
     */
    public void setTagKeyword(String tagKeyword) {
        mTagKeyword.setValue(tagKeyword);
    }
}
